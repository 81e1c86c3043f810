package app.mediapicker.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.media.picker.R;

import com.galvolix.musicplayerdialog.MusicPlayerDialog;
import com.galvolix.videoplayer.player.VideoPlayer;

/**
 * This abstract class should be extended by Fragments on the Media Picker
 * to embed it into the MediaPickActivity
 */

public abstract class BaseMediaFragment extends Fragment {

    private OnMediaClickListener listener;

    /**
     * Index into the mpick_sort_options array; starts at 0 and changes only when the sort dialog
     * reports a choice.
     */
    private int mSortIndex;
    // 0: list layout, 1: grid layout
    private int mLayoutMode = 0;
    /**
     * Hidden until a subclass calls setShowLayoutItem(true), which also rebuilds the menu.
     */
    private boolean showLayoutItem = false;


    /**
     * This method should reset the search box if it has one.
     */
    public void resetSearch() { }

    /**
     * Whether this fragment shows its options menu.
     */
    public abstract boolean isMultiSelectCapable();

    /**
     * @return true if the fragment was created with the ARG_MULTI_SELECT argument set
     */
    public boolean isMultiSelectRequested() {
        Bundle argument = getArguments();
        // A missing arguments bundle or a missing key both count as not requested.
        return argument != null && argument.getBoolean("ARG_MULTI_SELECT", false);
    }

    /**
     * This method shows an alert inorder to hint the user that he can use multiselection.
     *
     * @return false if there is no activity to show the alert on, true otherwise
     */
    private boolean showMultiSelectHint() {

        // Returning false here tells onOptionsItemSelected that the item was not handled.
        if (getActivity() == null) {
            return false;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.mpick_multiselect_hint_alert_title);
        // Media type 1 picks the audio wording; every other value, including the default -1, picks
        // the video wording.
        builder.setMessage(getString(R.string.mpick_multiselect_hint_alert_message,
                getString(getMediaType() == 1 ?
                        R.string.mpick_multi_select_action_audio_txt :
                        R.string.mpick_multi_select_action_video_txt)));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
        });
        Dialog dialog = builder.create();
        // Showing a dialog on a finishing activity can fail its window token, so the dialog is
        // built but not shown; the method still returns true.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return true;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only multi-select capable fragments contribute the sort, multiselect and layout items to
        // the options menu.
        setHasOptionsMenu(isMultiSelectCapable());
    }

    @Override

    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // This call runs before the null check below, so the menu must contain the change-layout
        // item whenever this method runs.
        menu.findItem(R.id.mpick_action_change_layout).setVisible(showLayoutItem);

        if (menu.findItem(R.id.mpick_action_change_layout) != null) {
            // The title and icon name the layout the user switches to, not the current one: in
            // list mode (0) they offer grid.
            menu.findItem(R.id.mpick_action_change_layout).setTitle(
                    getString(mLayoutMode == 0 ?
                            R.string.mpick_change_layout_grid : R.string.mpick_change_layout_list));
            menu.findItem(R.id.mpick_action_change_layout).setIcon(mLayoutMode == 0 ?
                            R.drawable.ic_action_grid : R.drawable.ic_action_list);
        }
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        //Sort happened
        if (item.getItemId() == R.id.mpick_action_sort) {
            showSortDialog();
            return true;
        }
        //multiselect
        else if (item.getItemId() == R.id.mpick_action_multiselect){
            return showMultiSelectHint();
        }

        else if (item.getItemId() == R.id.mpick_action_change_layout){

            // Only two modes exist, so a tap toggles between 0 and 1.
            int newLayoutMode = mLayoutMode == 0 ?
                    1 : 0;

            // A subclass can veto the switch; then the mode, title and icon stay unchanged and the
            // item is reported as not handled.
            boolean layoutChanged = canSwitchLayout(newLayoutMode);

            if(layoutChanged) {
                mLayoutMode = newLayoutMode;
                item.setTitle(getString(mLayoutMode == 0 ?
                        R.string.mpick_change_layout_grid : R.string.mpick_change_layout_list));
                item.setIcon(mLayoutMode == 0 ?
                        R.drawable.ic_action_grid : R.drawable.ic_action_list);
            }
            return layoutChanged;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setShowLayoutItem(boolean visible){
        // Rebuilds the menu only on a real change and only while attached.
        if(showLayoutItem != visible){
            showLayoutItem = visible;
            if(getActivity()!=null)
            getActivity().invalidateOptionsMenu();

        }

    }

    /**
     * Hook for subclasses; runs after mSortIndex has been updated.
     */
    public void onSortChanged(){

    }

    public int getSortIndex(){
        return mSortIndex;
    }

    /**
     * Returns the media type handled by the fragment:
     * 0 for video, 1 for audio, -1 by default.
     */
    public int getMediaType() {
        // Subclasses return 0 for video or 1 for audio.
        return -1;
    }

    public void scrollListToTop() {

    }

    /**
     * Sort dialog specification
     */
    public void showSortDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setSingleChoiceItems(
                getResources().getStringArray(R.array.mpick_sort_options),
                mSortIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the new index is stored and the subclass
                        // reloads.
                        dialog.dismiss();
                        mSortIndex = which;
                        onSortChanged();
                    }
                });

        builder.setTitle(R.string.mpick_sort);
        builder.setCancelable(true);
        builder.create().show();
    }


    public boolean canSwitchLayout(int newLayoutMode){
        return true;
    }

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The host activity must implement OnMediaClickListener; attaching to any other
            // context fails here with a clearer message.
            listener = (OnMediaClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnMediaClickListener");
        }
    }

    @Override

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.media_sort_menu, menu);

        // The multiselect hint item is shown only when the caller passed ARG_MULTI_SELECT.
        menu.findItem(R.id.mpick_action_multiselect).setVisible(
                isMultiSelectRequested()
        );

        if (menu.findItem(R.id.mpick_action_change_layout) != null) {
            menu.findItem(R.id.mpick_action_change_layout)
                    .setTitle(getString(mLayoutMode == 0 ?
                            R.string.mpick_change_layout_grid : R.string.mpick_change_layout_list));
            menu.findItem(R.id.mpick_action_change_layout).setIcon(mLayoutMode == 0 ?
                    R.drawable.ic_action_grid : R.drawable.ic_action_list);
        }
    }

    /**
     * Callback interface to allow the fragment to tell
     * the hosting activity that a file has been picked
     */
    public interface OnMediaClickListener {

        void onMediaPicked(String... paths);
    }

    /**
     * This method should notify the listener (Activity) that
     * media has been picked
     */
    public void notifyMediaPicked(String... paths) {
        if (listener != null) {
            // Without an attached host activity the pick is dropped silently.
            listener.onMediaPicked(paths);
        }
    }/**
     * Plays the media with the built-in video player (type 0)
     * or the music player dialog (type 1).
     *
     * @return false for any other type
     */
    boolean playMedia(int type, String path, String title) {
        // Types follow getMediaType: 0 video, 1 audio.
        switch (type) {
            case 0:
                VideoPlayer.startPlayer(getActivity(), path, title);
                break;

            case 1:
                MusicPlayerDialog.showForPath(getActivity(), path);
                break;
            default:
                return false;
        }
        return true;
    }
}
