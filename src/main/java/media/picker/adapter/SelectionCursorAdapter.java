package media.picker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.mediapicker.view.widget.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the set of picked item ids in pick order, and a path per id; the two collections
 * always change together.
 */
public abstract class SelectionCursorAdapter<VH extends RecyclerView.ViewHolder> extends CursorRecyclerAdapter<VH> implements SelectableAdapter {

    private OnItemActionListener listener;

    private List<Long> selectedIds = new ArrayList<>();
    private Map<Long, String> selectedPaths = new HashMap<Long, String>();

    public SelectionCursorAdapter(Context context, Cursor c) {
        super(context, c);
    }


    /**
     * When nothing is picked no rows can show a selected state, so no rebind is requested.
     */
    public void clearSelection() {
        if (selectedIds.isEmpty()) {
            selectedPaths.clear();
        } else {
            selectedIds.clear();
            selectedPaths.clear();
            notifyDataSetChanged();
        }
    }

    public OnItemActionListener getListener() {
        return listener;
    }

    public boolean isSelected(long id) {
        return selectedIds.contains(id);
    }

    /**
     * Paths come back in the order the ids were picked, one slot per picked id.
     */
    public String[] getSelectedPaths() {
        String[] result = new String[selectedIds.size()];
        int index = 0;
        for (long id : selectedIds) {
            result[index++] = selectedPaths.get(id);
        }
        return result;
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public String getSelectedPath(long id) {
        return selectedPaths.get(id);
    }

    public void toggleSelection(long id, String path) {
        // Negative ids and empty paths are ignored, so every picked id has a non-empty path.
        if (id < 0 || TextUtils.isEmpty(path)) return;
        if (selectedIds.contains(id)) {
            // Removes by value (the boxed Long), not by list index.
            selectedIds.remove(id);
            selectedPaths.remove(id);
        } else {
            selectedIds.add(id);
            selectedPaths.put(id, path);
        }

    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, so changes made by the caller alter the selection itself.
     */
    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public interface OnItemActionListener {
        void onPlayClick(View view, int position);

        boolean onItemLongClick(View view, int position);

        void onItemClick(View view, int position);
    }
}
