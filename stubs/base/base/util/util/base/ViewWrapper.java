// Stand-in for Play services' object wrapper (ObjectWrapper) that hands a View across a binder, which this build cannot get; only the members the code calls.
package base.base.util.util.base;

import android.view.View;

public class ViewWrapper {
    public static ViewWrapper wrap(View view) {
        return new ViewWrapper();
    }
}
