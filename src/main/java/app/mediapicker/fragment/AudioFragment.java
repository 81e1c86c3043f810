/*
 * Lists audio files from a cursor loader in a RecyclerView and lets the user pick one by tapping,
 * play it from its play button, or, when the host asked for multi-select, collect several through
 * an action mode. loadMedia checks storage permission and then creates or restarts loader 1 with
 * the current search text. The loader callbacks show the loading view, swap the finished cursor
 * into the adapter and prune the selection against it. Typing in the search field, pull-to-refresh
 * and a sort change all go back through loadMedia. onCreateView must run before any loader
 * callback, since the callbacks use the views and the adapter it creates. A pick arms
 * pendingReset, so the next pause clears the selection and the search text.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvolix.mediapicker.util.LinearLayoutManagerWithSmoothScroller;
import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;
import com.galvolix.mediapicker.view.widget.recyclerfastscroll.RecyclerFastScroller;

import app.media.picker.R;
import app.resources.loader.MediaCursorLoader;
import media.picker.adapter.AudioAdapter;
import media.picker.adapter.SelectionCursorAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reports media type 1 from getMediaType and plays rows with playMedia type 1, the music player
 * dialog in the base class.
 */
public class AudioFragment extends BaseMediaFragment {

    RecyclerView recyclerView;
    RecyclerFastScroller fastScroller;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout loadingView;

    EditText searchField;
    //multi-selection
    ActionMode actionMode;
    /**
     * Created in onCreateView with no cursor. It holds the current cursor, the selected row ids
     * and their paths, so every listener and callback below relies on onCreateView having run
     * first.
     */
    AudioAdapter adapter;

    /**
     * Set when media has been picked; the search box and the selection
     * are reset on the next pause or stop.
     */

    private boolean pendingReset;

    /**
     * Drives the contextual bar that a long-press opens in multi-select. Its title always shows
     * the selected count, and finishing it clears the selection through onDestroyActionMode.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getActivity().getMenuInflater().inflate(R.menu.action_mode_menu, menu);
            // Returning true lets the action mode start; false would cancel it.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // the callback can run after the fragment is detached
            if (AudioFragment.this.isAdded())
                ((MediaPickActivity) getActivity()).animateColors();

            if (adapter != null)
                adapter.clearSelection();
            // Back to null, taps pick a single file again and the next long-press opens a new
            // mode.
            actionMode = null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False because the menu never changes after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.mpick_action_done) {
                // Done hands every selected path to the host in one call; the override of
                // notifyMediaPicked in this class also arms pendingReset.
                notifyMediaPicked(adapter.getSelectedPaths());
                return true;
            }
            if (item.getItemId() == R.id.mpick_action_sort) {
                showSortDialog();
                return true;
            }
            return false;
        }
    };

    private String searchQuery = "";
    /**
     * Callbacks for loader 1. The filter reaches them through the args bundle that loadMedia
     * builds, and the sort comes from the base class.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<Cursor>() {

                @Override

                public Loader<Cursor> onCreateLoader(int id, Bundle args) {

                    // if the adapter already has some data,
                    // the loading view stays hidden
                    if (adapter == null || adapter.getItemCount() == 0)
                        loadingView.setVisibility(View.VISIBLE);

                    // The list stays hidden until onLoadFinished shows it again with the new
                    // cursor.
                    recyclerView.setVisibility(View.INVISIBLE);
                    adapter.setEmptyState(true);

                    // A null bundle gives a null filter, the same as no search.
                    String filterWord = args == null ? null : args.getString("ARG_FILTER");

                    // The sort index is read only here, so a new sort applies only when the loader
                    // is recreated, which onSortChanged triggers through loadMedia.
                    return MediaCursorLoader.searchAudio(getActivity(), filterWord, getSortIndex());
                }

                @Override

                public void onLoaderReset(Loader<Cursor> loader) {

                    // The loader can deliver after the fragment has left its activity; nothing is
                    // touched then.
                    if (!isAdded()) return;
                    adapter.swapCursor(null);
                }

                @Override

                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

                    if (!isAdded()) return;

                    loadingView.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The cursor is swapped in before pruning, because pruneSelection compares the
                    // selection with the ids of this new cursor.
                    adapter.swapCursor(data);
                    pruneSelection(data);
                    adapter.setEmptyState(false);
                    // Stops the spinner started by a pull-to-refresh.
                    refreshLayout.setRefreshing(false);
                }

            };

    // cursor columns: 0 title, 1 path, 9 id
    private SelectionCursorAdapter.OnItemActionListener itemClickListener = new SelectionCursorAdapter.OnItemActionListener() {
        @Override
        public void onItemClick(View v, int adapterPosition) {

            // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
            if (adapterPosition < 0) return;

            final Cursor cursor = adapter.getItem(adapterPosition);
            if (cursor == null) return;

            final String path = cursor.getString(1);
            // Column 9 holds the row id, the key for selection; the path is kept with it so
            // getSelectedPaths can return it.
            final long id = cursor.getLong(9);

            // While the action mode is open a tap toggles the row instead of picking it. For
            // example, with 3 rows selected, tapping a selected row leaves 2 and the title reads
            // 2; tapping the last selected row leaves 0 and finishes the mode, which clears the
            // selection.
            if (actionMode != null) {

                adapter.toggleSelection(id, path);
                // Sets the row's check mark directly, so the row shows its new state without
                // rebinding.
                if (v != null) v.findViewById(R.id.mpick_active)
                        .setVisibility(adapter.isSelected(id) ? View.VISIBLE : View.INVISIBLE);
                int count = adapter.getSelectedCount();
                if (count == 0)
                    actionMode.finish();
                else
                    actionMode.setTitle(String.valueOf(count));
            }
            else {

                // Single pick: sends this one path to the host and arms pendingReset.
                notifyMediaPicked(path);
            }
        }

        @Override
        public void onPlayClick(View v, int adapterPosition) {

            if (adapterPosition < 0) return;

            final Cursor cursor = adapter.getItem(adapterPosition);
            if (cursor == null) return;

            final String path = cursor.getString(1);
            final long id = cursor.getLong(9);

            // While selecting, the play button acts like a tap and toggles the row instead of
            // starting playback.
            if (actionMode != null) {

                adapter.toggleSelection(id, path);
                if (v != null) v.findViewById(R.id.mpick_active)
                        .setVisibility(adapter.isSelected(id) ? View.VISIBLE : View.INVISIBLE);
                int count = adapter.getSelectedCount();
                if (count == 0)
                    actionMode.finish();
                else
                    actionMode.setTitle(String.valueOf(count));
            }
            else {

                String title = cursor.getString(0);
                // Type 1 opens the music player dialog for this path.
                playMedia(1, path, title);
            }
        }

        @Override

        public boolean onItemLongClick(View v, int adapterPosition) {

            if (adapterPosition < 0) return false;

            final Cursor cursor = adapter.getItem(adapterPosition);
            if (cursor == null) return false;

            final long id = cursor.getLong(9);
            final String path = cursor.getString(1);
            String title = cursor.getString(0);

            // Only when the host requested multi-select does a long-press toggle the row. The
            // first selection starts the action mode, later ones update its count, and returning
            // true consumes the long-press.
            if (isMultiSelectRequested()) {
                adapter.toggleSelection(id, path);
                if (v != null) v.findViewById(R.id.mpick_active)
                        .setVisibility(adapter.isSelected(id) ? View.VISIBLE : View.INVISIBLE);
                int count = adapter.getSelectedCount();
                if (count == 0) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                }
                else {
                    if (actionMode == null)
                        actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
                    // After the first long-press the title reads 1.
                    actionMode.setTitle(String.valueOf(count));
                }
                return true;
            }

            // Without multi-select a long-press closes any open mode and previews the track; the
            // result is playMedia's, true for type 1.
            if (actionMode != null) {
                actionMode.finish();
            }
            return playMedia(1, path, title);
        }
    };

    /**
     * Show permission alert if is needed
     *
     * @return <i>true</i> if all permissions is granted, <i>false</i> if permissions alert shown
     * to let the user select the policy that will enable the app to work.
     */
    private boolean hasStoragePermission() {

        // Both texts insert the audio phrase into the storage messages and go to the permission
        // activity, one as the request text and one as the text shown on denial.
        String readPermissionText = getString(
                R.string.mpick_permission_storage_relational, getString(R.string.mpick_your_audio));

        String permissionDenied = getString(
                R.string.mpick_permission_storage_perm_deny, getString(R.string.mpick_your_audio));

        // When permission is missing, the request activity starts with request code 10.
        // onActivityResult loads the media on RESULT_OK or closes the host activity otherwise.
        if (!PermissionsRequestActivity.hasStoragePermissions(getActivity())) {
            startActivityForResult(
                    PermissionsRequestActivity.createIntent(getActivity(),
                            PermissionsRequestActivity.REQUIRED_PERMISSIONS,
                            new String[]{readPermissionText, permissionDenied}),
                    10
            );
            return false;
        }
        return true;
    }

    /**
     * Start music loading
     */
    private void loadMedia() {

        // Returning false here defers loading until onActivityResult receives the permission
        // result.
        if (hasStoragePermission() && getActivity() != null) {

            Bundle args = new Bundle();
            args.putString("ARG_FILTER", searchQuery);

            LoaderManager loaderManager = getActivity().getSupportLoaderManager();
            // The loader belongs to the activity's loader manager. The first call creates loader
            // 1; later calls restart it, so onCreateLoader runs again with the new filter bundle.
            Loader loader = loaderManager.getLoader(1);
            if (loader == null)
                loaderManager.initLoader(1, args, loaderCallbacks);
            else
                loaderManager.restartLoader(1, args, loaderCallbacks);
        }
    }

    /**
     * Removes from the selection the files that were selected
     * but no longer exist
     */
    private void pruneSelection(Cursor data) {

        // An empty selection needs no pruning.
        if (adapter != null && adapter.getSelectedCount() != 0) {

            boolean selectionChanged = false;
            //with a filter query, drop selected files that no longer exist
            if (!TextUtils.isEmpty(searchQuery)) {
                Iterator<Long> selectionIterator = adapter.getSelectedIds().iterator();
                while (selectionIterator.hasNext()) {
                    long id = selectionIterator.next();
                    String path = adapter.getSelectedPath(id);
                    if (TextUtils.isEmpty(path)|| !new File(path).exists()) {
                        selectionIterator.remove();
                        selectionChanged = true;
                    }
                }
            }
            //clear selection whose don't exists in adapter
            else {

                final List<Long> idList;

                // Without a filter the cursor holds every row, so an empty or null cursor means no
                // selection can remain.
                if (data == null || !data.moveToFirst()) {

                    //If cursor is empty, clear all selection
                    if (actionMode != null) {
                        actionMode.finish(); // clear selection by actionmode callback
                    }
                    else {
                        adapter.clearSelection(); // or manually
                    }
                    // The selection is already cleared here, so the checks below are skipped.
                    return;

                }
                else {
                    // Collects every row id from column 9; the contains check below scans this
                    // list once per selected id.
                    idList = new ArrayList<>();
                    do {
                        idList.add(data.getLong(9));
                    } while (data.moveToNext());
                }

                Iterator<Long> selectionIterator = adapter.getSelectedIds().iterator();

                while (selectionIterator.hasNext()) {
                    // For example, with ids 4 and 7 selected and a cursor holding ids 4 and 5, id
                    // 7 is removed, the count becomes 1 and the title reads 1.
                    if (!idList.contains(selectionIterator.next())) {
                        selectionIterator.remove();
                        selectionChanged = true;
                    }
                }
            }

            if (selectionChanged) {
                int count = adapter.getSelectedCount();

                // A selection pruned to nothing is cleared the same way as an emptied one.
                if (count == 0) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    else {
                        adapter.clearSelection();
                    }
                }
                else {
                    if (actionMode != null) {
                        actionMode.setTitle(String.valueOf(count));
                    }
                    // Redraws every row so removed entries lose their check mark.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity exists, because loadMedia uses the activity's
        // loader manager.
        loadMedia();

    }

    @Override
    public void onSortChanged() {
        // The base sort dialog has already stored the new index that onCreateLoader reads.
        loadMedia();
    }

    @Override
    public int getMediaType() {
        return 1;
    }

    @Override

    public void onPause() {
        super.onPause();

        // After a pick, leaving the screen closes the action mode and empties the search field.
        // Emptying the field fires onTextChanged, which reloads the list with no filter.
        if (pendingReset) {

            if (actionMode != null) {
                actionMode.finish();
            }

            if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
                searchField.setText(null);
            }
            // Cleared so that a later pause without a pick leaves the selection and search alone.
            pendingReset = false;
        }
    }

    @Override
    public boolean isMultiSelectCapable() {
        return true;
    }

    @Override
    public void resetSearch() {
        // Before onCreateView runs there is no search field and nothing to reset.
        if (searchField == null) return;

        if (!TextUtils.isEmpty(searchField.getText())) {
            searchField.setText(null);
        }

        if (actionMode != null) {
            // Clears any selection as well.
            actionMode.finish();
        }
    }

    @Override

    public void onStop() {
        super.onStop();

        // Runs the same steps as onPause. onPause has already cleared pendingReset, so this block
        // runs only when a pick happens between pause and stop.
        if (pendingReset) {

            if (actionMode != null) {
                actionMode.finish();
            }

            if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
                searchField.setText(null);
            }
        }
    }

    @Override
    public void scrollListToTop() {
        // Scrolls only when the list is shown and has rows.
        if (recyclerView != null && adapter != null && recyclerView.getVisibility() == View.VISIBLE
                && adapter.getItemCount() > 0)
            recyclerView.scrollToPosition(0);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mpick_fragment_audio, container, false);

        recyclerView = root.findViewById(R.id.recycler_view);

        fastScroller = root.findViewById(R.id.fastscroller);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        loadingView = root.findViewById(R.id.loading);

        searchField = root.findViewById(R.id.ed_search);

        if (getActivity() != null) {
            refreshLayout.setColorSchemeColors(
                    ContextCompat.getColor(getActivity(), R.color.mpick_colorAccent));
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMedia();
            }
        });

        // Vertical list with the smooth-scrolling manager; fixed size tells RecyclerView that item
        // changes don't change its own size.
        LinearLayoutManager layoutManager =
                new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration
                = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.mpick_inset_video_divider));

        recyclerView.addItemDecoration(dividerItemDecoration);

        // The placeholder comes from ARG_PLACE_HOLDER, or 0 when there are no arguments, and goes
        // to the adapter.
        int placeholder = getArguments() != null ?
                getArguments().getInt("ARG_PLACE_HOLDER", 0) : 0;

        // No cursor yet; the adapter gets one in onLoadFinished.
        adapter = new AudioAdapter(getActivity(), null, placeholder);

        adapter.setEmptyView(root.findViewById(R.id.no_data));

        adapter.setListener(itemClickListener);

        recyclerView.setAdapter(adapter);

        // While the fast-scroll handle is held, pull-to-refresh is stopped and disabled so the
        // drag can't start a refresh. Returning false leaves the touch to the scroller.
        fastScroller.setOnHandleTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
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

        //attach the fast scroller to the list
        fastScroller.attachRecyclerView(recyclerView);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before comparing, so typing a trailing space after "rock"
                // gives the same query and no reload.
                if (searchQuery.equals(s.toString().trim())) return;
                searchQuery = s.toString().trim();
                // Pull-to-refresh is allowed only while no filter is set.
                refreshLayout.setEnabled(TextUtils.isEmpty(searchQuery));
                loadMedia();
            }
        });
        return root;
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 10: storage permission request
        if (requestCode == 10) {

            // Permission granted: loading can start now.
            if (resultCode == Activity.RESULT_OK) {
                loadMedia();
            } else {

                // Without an activity there is nothing to show a toast on or to finish.
                if (getActivity() == null) {
                    return;
                }

                Toast toast = Toast.makeText(
                        getActivity().getApplicationContext(),
                        getString(R.string.mpick_storage_permission_not_granted), Toast.LENGTH_SHORT);

                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Denied: after the toast the host activity closes, since the list can't load
                // without storage access.
                getActivity().finish();
            }
        }
    }

    /**
     * Just for postpone pending search reset,
     * until the app return, by using {@link
     * #onPause()} or {@link #onStop()}
     */
    @Override

    public void notifyMediaPicked(String... paths) {
        // Armed before the host is notified, so the next onPause or onStop resets the search and
        // selection.
        pendingReset = true;
        super.notifyMediaPicked(paths);
    }
}
