/*
 * Draws a fixed-height accent handle whose position follows the attached list's scroll offset, and
 * scrolls the list when the handle is dragged. attachRecyclerView must be called first; until then
 * the scroll range is 0, so the view draws nothing and refuses touches. Every list scroll triggers
 * a redraw, and a drag maps the finger's y to a row index rather than to a pixel offset. The
 * optional handle-touch listener only sees the press that starts a drag and the up or cancel that
 * ends it.
 */
package com.galvolix.mediapicker.view.widget.recyclerfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.picker.R;

/**
 * A fast-scroll bar beside a RecyclerView: its handle follows the list, and dragging the handle
 * scrolls the list to the same fraction of its rows.
 */
public class RecyclerFastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int handleHeight;
    private RecyclerView recyclerView;
    private OnTouchListener handleTouchListener;
    private boolean dragging;

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setColor(ContextCompat.getColor(context, R.color.mpick_colorAccent));
        // Converts 48 dp to pixels for the current screen density, for example 144 px at density
        // 3.
        handleHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
    }

    public void setOnHandleTouchListener(OnTouchListener listener) {
        handleTouchListener = listener;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Redraws on every scroll so that handleTop is computed again from the new offset.
                invalidate();
            }
        });
    }

    private int scrollRange() {
        // The pixels the list can actually scroll: the total content height minus the visible
        // part. A value of 0 or less means the content fits, and the handle is hidden.
        return recyclerView == null ? 0 : recyclerView.computeVerticalScrollRange()
                - recyclerView.computeVerticalScrollExtent();
    }

    private float handleTop() {
        int range = scrollRange();
        if (range <= 0) {
            return 0;
        }
        // Clamped at 1 so an offset past the range cannot push the handle out of the view. For
        // example, offset 500 in a range of 1000, in a 648 px view with a 48 px handle, puts the
        // top at 300.
        float fraction = Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
        return fraction * (getHeight() - handleHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollRange() > 0) {
            float top = handleTop();
            canvas.drawRect(0, top, getWidth(), top + handleHeight, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no list or nothing to scroll, touches pass through to the views underneath.
        if (recyclerView == null || scrollRange() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float top = handleTop();
                // A press outside the handle is refused so it reaches other views. Only a press on
                // the handle starts a drag.
                if (event.getY() < top || event.getY() > top + handleHeight) {
                    return false;
                }
                dragging = true;
                notifyHandleTouch(event);
                // Stops parent views from taking over the gesture while the handle is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollListTo(event.getY());
                }
                // Returns true only for moves that belong to a drag started on the handle.
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    notifyHandleTouch(event);
                }
                return true;
        }
        return false;
    }

    private void notifyHandleTouch(MotionEvent event) {
        if (handleTouchListener != null) {
            handleTouchListener.onTouch(this, event);
        }
    }

    private void scrollListTo(float y) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        // Kept at 1 or more so a view no taller than the handle never divides by zero.
        float travel = Math.max(1, getHeight() - handleHeight);
        // Treats the finger as the centre of the handle, then clamps the result to 0..1. For
        // example, height 648, handle 48 and y 324 give (324 - 24) / 600 = 0.5.
        float fraction = Math.max(0f, Math.min(1f, (y - handleHeight / 2f) / travel));
        // With 101 rows, a fraction of 0.5 gives row 50, and the two ends reach the first and last
        // rows.
        int position = Math.round(fraction * (count - 1));
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Offset 0 puts the row at the top of a linear list. Other layout managers only scroll
        // until the row is visible.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        invalidate();
    }
}
