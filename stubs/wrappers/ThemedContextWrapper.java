// Stand-in for AppCompat's ContextThemeWrapper (not served here): a context with an overlay theme,
// which remembers that theme's resource.
package wrappers;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
