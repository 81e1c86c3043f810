package extends_.final_.final_.media;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops taps coming quicker than MIN_INTERVAL_MS after the last one it passed
 * on, so a double tap starts an action once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime;
    /**
     * False until the first click, so the first tap passes even if elapsedRealtime() is still
     * under 500 ms since boot.
     */
    private boolean clicked;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        clicked = true;
        // Only taps that pass reset the timer, so dropped taps do not extend the wait.
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
