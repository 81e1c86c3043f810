package app.mediapicker.base.util;

import android.view.View;

/**
 * A click listener whose clicks arrive in onViewClick.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    /**
     * Receives every click handed to onClick, with the same view.
     */
    public abstract void onViewClick(View view);
}
