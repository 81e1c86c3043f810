/*
 * Reads a drawable or a color state list from a styled attribute array, resolving a resource id
 * through ContextCompat before using the array's own value. Both methods take the same path: if
 * the index has a value and a nonzero resource id, the compat lookup is tried first. An absent
 * value, a zero id or a null compat result each fall back to the TypedArray getter.
 */
package extends_.extends_.throw_.final_.resources;

public class DrawableResources {

    /**
     * Returns the drawable at the given index, trying its resource id first and falling back to
     * the typed array's own drawable.
     */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context,
                                                                 android.content.res.TypedArray a,
                                                                 int index) {
        if (a.hasValue(index)) {
            // getResourceId returns the default 0 when the attribute is not a resource reference,
            // such as an inline color, so 0 means there is no id to resolve.
            int id = a.getResourceId(index, 0);
            if (id != 0) {
                android.graphics.drawable.Drawable d = androidx.core.content.ContextCompat.getDrawable(context, id);
                if (d != null) {
                    return d;
                }
            }
        }
        return a.getDrawable(index);
    }

    public static android.content.res.ColorStateList getColorStateList(android.content.Context context,
                                                                       android.content.res.TypedArray a,
                                                                       int index) {
        if (a.hasValue(index)) {
            int id = a.getResourceId(index, 0);
            if (id != 0) {
                android.content.res.ColorStateList d = androidx.core.content.ContextCompat.getColorStateList(context, id);
                if (d != null) {
                    return d;
                }
            }
        }
        return a.getColorStateList(index);
    }

}
