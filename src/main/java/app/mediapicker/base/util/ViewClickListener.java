package app.mediapicker.base.util;

import android.view.View;

/**
 * A click listener whose callback is onViewClick.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View view);
}
