// Stand-in for AppCompat's ContextThemeWrapper (not served here): a context with an overlay theme,
// which remembers that theme's resource.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.mThemeResource = themeResource;
    }
}
