/*
 * Lists the device's videos in a RecyclerView fed by a cursor loader, with a search filter,
 * pull-to-refresh, a fast scroller and optional multi-selection shown in an action mode.
 * loadVideos first checks storage permission and otherwise starts a permission activity. With
 * permission, it starts or restarts loader 2 with the current searchQuery, and loaderCallbacks
 * swap the resulting cursor into videoAdapter and prune stale selections through updateSelection.
 * The item listener toggles selection while actionMode is non-null; otherwise it picks or plays
 * the video. onCreateView must run before loadVideos, because the loader callbacks use the views
 * and adapter it creates.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;
import com.galvolix.mediapicker.view.widget.recyclerfastscroll.RecyclerFastScroller;

import app.resources.MediaPickerColors;
import app.resources.MediaPickerLayouts;
import app.resources.MenuIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.resources.loader.MediaCursorLoader;

import media.picker.adapter.SelectionCursorAdapter;
import media.picker.adapter.VideoAdapter;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.view.ActionMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoListFragment extends BaseMediaFragment
{
    /**
     * Trimmed text of the search field; an empty string means no filter.
     */
    private String searchQuery = "";

    /**
     * Set by notifyMediaPicked. While it is set, onPause and onDestroyView clear the search and
     * end selection, and only onDestroyView resets it.
     */
    private boolean pendingSearchClear;

    VideoAdapter videoAdapter;

    RecyclerView recyclerView;

    RelativeLayout loadingView;

    EditText searchField;

    /**
     * Non-null exactly while multi-selection is active: it is set in onItemLongClick and nulled in
     * onDestroyActionMode.
     */
    ActionMode actionMode;

    RecyclerFastScroller fastScroller;

    SwipeRefreshLayout refreshLayout;

    /**
     * Row handlers: while actionMode exists, taps toggle selection; otherwise a tap picks the
     * video, the play control plays it, and a long press either selects or plays.
     */
    private SelectionCursorAdapter.OnItemActionListener itemClickListener = new SelectionCursorAdapter.OnItemActionListener() {
        @Override
        public void onItemClick(View layout, int position) {
            // Negative positions are ignored.
            if (position < 0) return;

            Cursor cursor = videoAdapter.getItem(position);
            if (cursor == null)
                return;
            // Column 4 holds the path and column 9 the id used as the selection key; the same
            // indices are read in every handler and in updateSelection.
            String mediaPath = cursor.getString(4);
            long mediaId = cursor.getLong(9);

            // The row's indicator is updated in place instead of rebinding the item. When the
            // count drops to 0, finishing the action mode runs onDestroyActionMode, which clears
            // the selection and nulls actionMode.
            if (actionMode != null) {
                videoAdapter.toggleSelection(mediaId, mediaPath);

                if (layout != null) {
                    boolean selected = videoAdapter.isSelected(mediaId);
                    View toggle = layout.findViewById(ViewIds.mpick_active);
                    toggle.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                }

                int selectCount = videoAdapter.getSelectedCount();
                if (selectCount == 0) {
                    actionMode.finish();
                } else {
                   actionMode.setTitle(String.valueOf(selectCount));
                }
                return;
            }

            notifyMediaPicked(mediaPath);
        }

        // Behaves like onItemClick during selection; otherwise it plays the video with the type
        // code getMediaType returns.
        @Override
        public void onPlayClick(View layout, int position) {
            if (position < 0) return;
            Cursor cursor = videoAdapter.getItem(position);
            if (cursor == null)
                return;
            String mediaPath = cursor.getString(4);
            long mediaId = cursor.getLong(9);

            if (actionMode != null) {
                videoAdapter.toggleSelection(mediaId, mediaPath);

                if (layout != null) {
                    boolean selected = videoAdapter.isSelected(mediaId);
                    View toggle = layout.findViewById(ViewIds.mpick_active);
                    toggle.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                }

                int selectCount = videoAdapter.getSelectedCount();
                if (selectCount == 0) {
                    actionMode.finish();
                } else {
                    actionMode.setTitle(String.valueOf(selectCount));
                }
                return;
            }

            // Column 0 holds the title handed to the player.
            String title = cursor.getString(0);
            playMedia(0, mediaPath, title);
        }

        // With multi-select requested, a long press toggles the row and starts the action mode on
        // the first selection; for example, the first long press gives a count of 1 and the title
        // "1". Otherwise it ends any selection and plays the video, and playMedia's result decides
        // whether the press was consumed.
        @Override
        public boolean onItemLongClick(View layout, int position) {
            if (position < 0)  return false;

            Cursor cursor = videoAdapter.getItem(position);
            if (cursor == null)
                return false;

            long mediaId = cursor.getLong(9);
            String mediaPath = cursor.getString(4);
            String title =  cursor.getString(0);
            if (isMultiSelectRequested()) {
                videoAdapter.toggleSelection(mediaId, mediaPath);
                int selectCount = videoAdapter.getSelectedCount();

                if (layout != null) {
                    boolean selected = videoAdapter.isSelected(mediaId);
                    View toggle = layout.findViewById(ViewIds.mpick_active);
                    toggle.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                }

                if (selectCount == 0) {
                    if (actionMode != null)
                        actionMode.finish();
                } else {
                    // Started lazily, so later long presses reuse the same action mode.
                    if (actionMode == null)
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
                    actionMode.setTitle(String.valueOf(selectCount));
                }
                return true;
            } else {
                if (actionMode != null){
                    actionMode.finish();
                }
                return playMedia(0, mediaPath, title);
            }
        }
    };

    private ActionMode.Callback actionModeCallback =
            new ActionMode.Callback() {
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // isAdded guards against a detached fragment, where getActivity would not supply the
            // MediaPickActivity to animate.
            if (isAdded()) {
                ((MediaPickActivity) getActivity()).animateColors();
            }
            if (videoAdapter != null)
                videoAdapter.clearSelection();
            // Nulling it switches the row handlers back to pick and play behaviour.
            actionMode = null;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getActivity().getMenuInflater().inflate(MenuIds.action_mode_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // The menu does not change after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Done hands all selected paths over in one call; sort opens the sort dialog.
            if (item.getItemId() == ViewIds.mpick_action_done) {
                notifyMediaPicked(videoAdapter.getSelectedPaths());
                return true;
            } else if (item.getItemId() == ViewIds.mpick_action_sort) {
                showSortDialog();
                return true;
            }
            return false;
        }
    };

    /**
     * Returns true when storage permission is already held. Otherwise it launches the permission
     * activity with request code 11, passing the rationale and denial texts, and returns false;
     * onActivityResult then reloads or closes the activity.
     */
    private boolean hasStoragePermission() {
        String rationaleText = getString(StringIds.mpick_permission_storage_relational,
                getString(StringIds.mpick_your_video));
        String deniedText = getString(StringIds.mpick_permission_storage_perm_deny,
                getString(StringIds.mpick_your_video));
        if (!PermissionsRequestActivity.hasStoragePermissions(getActivity())) {
            Intent intent = PermissionsRequestActivity.createIntent(getActivity(),
                    PermissionsRequestActivity.REQUIRED_PERMISSIONS,
                    new String[]{rationaleText, deniedText});
            startActivityForResult(intent, 11);
            return false;
        }
        return true;
    }

    private void loadVideos() {
        if (!hasStoragePermission())
            return;

        if (getActivity() == null)
            return;

        // The filter is passed in the loader arguments so that onCreateLoader can read it.
        Bundle args = new Bundle();
        args.putString("ARG_FILTER", searchQuery);
        LoaderManager lm = getActivity().getSupportLoaderManager();
        // Loader 2 is created on first use and restarted afterwards; initLoader on an existing
        // loader would keep its old arguments, so a new filter or sort would be lost.
        Loader loader = lm.getLoader(2);
        if (loader == null) {
            lm.initLoader(2, args, loaderCallbacks);
        } else {
            lm.restartLoader(2, args, loaderCallbacks);
        }
    }

    // Drops selected items whose files are gone or that are missing from the new cursor.
    private void updateSelection(Cursor cursor) {
        // With a search active the new cursor holds only matching rows, so it cannot show which
        // selections still exist; each selection is checked against the file on disk instead,
        // using the stored path.
        if (videoAdapter == null || videoAdapter.getSelectedCount() == 0)
            return;

        boolean invalidItemFound = false;
        if (!TextUtils.isEmpty(searchQuery)) {
            for (Iterator<Long> iterator = videoAdapter.getSelectedIds().iterator(); iterator.hasNext();) {
                Long selectedId = iterator.next();
                String selectedPath = videoAdapter.getSelectedPath(selectedId);
                if (TextUtils.isEmpty(selectedPath) || !new File(selectedPath).exists()) {
                    invalidItemFound = true;
                    iterator.remove();
                }
            }
        } else {
            // Without a search, every id in column 9 of the new cursor is collected, and any
            // selected id missing from it is dropped. Example: selected ids {5, 8} against cursor
            // ids [3, 5, 7] drop 8, leaving a count of 1.
            if (cursor != null && cursor.moveToFirst()) {
                List<Long> cursorIds = new ArrayList<>();
                do {
                    long id = cursor.getLong(9);
                    cursorIds.add(id);
                } while (cursor.moveToNext());

                for (Iterator<Long> iterator = videoAdapter.getSelectedIds().iterator(); iterator.hasNext();) {
                    boolean found = cursorIds.contains(iterator.next());
                    if (!found) {
                        invalidItemFound = true;
                        iterator.remove();
                    }
                }
            } else {
                // A null or empty cursor means no videos remain. Finishing the action mode clears
                // the selection through its callback; without one, the selection is cleared
                // directly.
                if (actionMode != null)
                    actionMode.finish();
                else
                    videoAdapter.clearSelection();
                return;
            }
        }

        // Runs only when something was removed. A count of 0 ends selection; otherwise the title
        // is updated and the adapter redraws its indicators.
        if (invalidItemFound) {
            int selectCount = videoAdapter.getSelectedCount();
            if (selectCount == 0) {
                if (actionMode != null)
                    actionMode.finish();
                else
                    videoAdapter.clearSelection();
            } else {
                if (actionMode != null) {
                    actionMode.setTitle(String.valueOf(selectCount));
                }
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks
            = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // The spinner shows only when nothing is listed yet. The list is hidden and the
            // adapter flagged as loading, which makes canSwitchLayout refuse until onLoadFinished.
            if (videoAdapter == null || videoAdapter.getItemCount() == 0)
                loadingView.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.INVISIBLE);

            videoAdapter.setEmptyState(true);

            // The filter is null when no arguments came in; the sort index comes from getSortIndex
            // at creation time.
            String filter = null;
            if (args != null)
                filter = args.getString("ARG_FILTER");
            return MediaCursorLoader.searchVideos(getActivity(), filter, getSortIndex());
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Results that arrive after the fragment has detached are dropped.
            if (!isAdded())
                return;

            loadingView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // The new cursor is installed before updateSelection so that any redraw it triggers
            // binds the fresh rows; the refresh spinner is stopped last.
            videoAdapter.changeCursor(data);
            updateSelection(data);
            videoAdapter.setEmptyState(false);
            Log.i("onLoadFinishedCalled","true");
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            if (!isAdded())
                return;

            // Lets the adapter release its reference to the old cursor.
            videoAdapter.changeCursor(null);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadVideos();
        setShowLayoutItem(true);
    }

    @Override
    public void onSortChanged() {
        // Reloading rebuilds the loader, and onCreateLoader reads the new sort index.
        loadVideos();
    }

    @Override
    public int getMediaType() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After a pick, the search is cleared and selection ended once the view is torn down;
        // resetting the flag here stops this from repeating.
        if (pendingSearchClear) {
            if (actionMode != null)
                actionMode.finish();
            if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
                searchField.setText(null);
            }
            pendingSearchClear = false;
        }
    }

    @Override
    public boolean isMultiSelectCapable() {
        return true;
    }

    /**
     * Clearing the text fires onTextChanged, which empties searchQuery and reloads the unfiltered
     * list.
     */
    @Override
    public void resetSearch() {
        if (searchField == null)
            return;

        if (!TextUtils.isEmpty(searchField.getText())) {
            searchField.setText(null);
        }

        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does the same clean-up as onDestroyView but keeps the flag, so onDestroyView still runs
        // it and then resets the flag.
        if (pendingSearchClear) {
            if (actionMode != null)
                actionMode.finish();
            if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
                searchField.setText(null);
            }
        }
    }

    @Override
    public void scrollListToTop() {
        // Scrolls only when the list is visible and has rows, so it does nothing during a load.
        if (recyclerView != null && videoAdapter != null && recyclerView.getVisibility() == View.VISIBLE &&
                videoAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public boolean canSwitchLayout(int layoutType) {
        // The layout mode is applied unless a load is under way.
        if (videoAdapter != null && !videoAdapter.isEmptyState()) {
            videoAdapter.setLayoutMode(recyclerView, layoutType);
            return true;
        }
        return false;
    }

    @Override
    public void notifyMediaPicked(String... paths) {
        // Flags the search and selection for clearing when the fragment pauses or loses its view.
        pendingSearchClear = true;
        super.notifyMediaPicked(paths);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root =  inflater.inflate(MediaPickerLayouts.mpick_fragment_videos, container, false);
        recyclerView = root.findViewById(ViewIds.recycler_view);
        fastScroller = root.findViewById(ViewIds.fastscroller);
        refreshLayout = root.findViewById(ViewIds.refresh_layout);
        loadingView = root.findViewById(ViewIds.loading);
        searchField = root.findViewById(ViewIds.ed_search);

        // Created with no cursor; the loader supplies one in onLoadFinished.
        videoAdapter = new VideoAdapter(getActivity(), null);
        videoAdapter.setEmptyView(root.findViewById(ViewIds.no_data));
        videoAdapter.setListener(itemClickListener);

        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), MediaPickerColors.mpick_colorAccent));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
            }
        });
        recyclerView.setHasFixedSize(true);
        // Applies layout mode 0 through the same empty-state check that later layout switches use.
        canSwitchLayout(0);


        fastScroller.setOnHandleTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Grabbing the fast-scroll handle stops and disables pull-to-refresh, so dragging
                // the handle cannot start a reload.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(false);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    // Back on only while no filter is set, as the search field rules.
                    refreshLayout.setEnabled(TextUtils.isEmpty(searchQuery));
                }
                return false;
            }
        });
        fastScroller.attachRecyclerView(recyclerView);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence c, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                // Comparing trimmed text skips reloads when only whitespace changed.
                // Pull-to-refresh is allowed only while no filter is set.
                if (searchQuery.equals(c.toString().trim()))
                    return;
                searchQuery =  c.toString().trim();
                refreshLayout.setEnabled(TextUtils.isEmpty(searchQuery));
                loadVideos();
            }
        });

        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 11 comes from hasStoragePermission. OK reloads the list; any other result shows
        // a toast and finishes the host activity.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                loadVideos();
            } else {
                if (getActivity() == null)
                    return;

                Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                        getString(StringIds.mpick_storage_permission_not_granted), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
                getActivity().finish();
            }
        }
    }
}
