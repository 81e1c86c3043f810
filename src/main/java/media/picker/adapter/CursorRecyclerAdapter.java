/*
 * Base RecyclerView adapter that serves rows from a Cursor. The item count comes from the cursor,
 * onBindViewHolder moves the cursor to each position and hands it to the subclass's bindView, and
 * item ids are read from the "_id" column. A DataSetObserver on the current cursor toggles
 * dataValid and refreshes the list. swapCursor moves that observer to the new cursor and updates
 * an optional empty view.
 */
package media.picker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private DataSetObserver observer;
    private Context context;
    private Cursor cursor;
    /**
     * Holds -1 when there is no cursor. The constructor accepts a missing "_id" column, but
     * swapCursor throws for one.
     */
    private int idColumn;
    private boolean dataValid;
    private View emptyView;
    private boolean emptyState;

    public CursorRecyclerAdapter(Context context, Cursor c) {
        this.context = context;
        this.cursor = c;
        dataValid = c != null;
        idColumn = dataValid ? cursor.getColumnIndex("_id") : -1;
        this.observer = new CursorObserver();
        if (cursor != null) {
            cursor.registerDataSetObserver(observer);
        }
    }

    public Cursor getItem(int position) {
        if (cursor != null) {
            // Returns the shared cursor moved to the position, not a copy. The move's result is
            // not checked.
            cursor.moveToPosition(position);
            return cursor;
        }
        return null;
    }

    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            // Swapping in the current cursor returns null, so changeCursor never closes a cursor
            // that is still in use.
            return null;
        }
        Cursor oldCursor = cursor;
        if (oldCursor != null && observer != null) {
            oldCursor.unregisterDataSetObserver(observer);
        }
        cursor = newCursor;
        if (cursor != null) {
            if (observer != null) {
                cursor.registerDataSetObserver(observer);
            }
            idColumn = newCursor.getColumnIndexOrThrow("_id");
            dataValid = true;
        } else {
            idColumn = -1;
            dataValid = false;
        }
        notifyDataSetChanged();
        if (this.emptyView != null) {
            // Visible when the new cursor is null or has no rows, otherwise INVISIBLE.
            this.emptyView.setVisibility(newCursor == null || newCursor.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        // The old cursor is returned still open, and the caller must close it, as changeCursor
        // does.
        return oldCursor;
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        bindView(viewHolder, cursor);
    }

    public abstract void bindView(VH holder, Cursor cursor);

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(idColumn);
        } else {
            // Returns 0 when there is no valid cursor or the position cannot be reached.
            return 0;
        }
    }

    public void changeCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    public void setEmptyState(boolean empty) {
        this.emptyState = empty;
        if (this.emptyView != null) {
            // Visible only when the empty state is not set and there are no items; otherwise GONE.
            this.emptyView.setVisibility(!empty && getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isEmptyState() {
        return emptyState;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (this.emptyView != null) {
            // Stays hidden until swapCursor or setEmptyState decides otherwise.
            this.emptyView.setVisibility(View.GONE);
        }
    }

    private class CursorObserver extends DataSetObserver {

        public CursorObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // Once invalidated, getItemCount reports 0 and onBindViewHolder throws until onChanged
            // or a new swap.
            dataValid = false;
            notifyDataSetChanged();
        }
    }


}
