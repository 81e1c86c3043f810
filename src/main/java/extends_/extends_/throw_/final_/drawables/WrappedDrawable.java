/*
 * A Drawable that paints nothing and ignores alpha and color filter settings, and that implements
 * the support library's TintAwareDrawable interface.
 */
package extends_.extends_.throw_.final_.drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable implements androidx.core.graphics.drawable.TintAwareDrawable {

    /**
     * Empty body, so nothing is drawn onto the canvas.
     */
    @Override
    public void draw(Canvas canvas) {

    }

    public ColorStateList getSupportTintList() {
        throw null;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }


}
