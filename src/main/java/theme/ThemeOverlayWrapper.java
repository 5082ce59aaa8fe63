/*
 * Gives a view a context carrying the material theme overlay named in its attributes or default
 * style. It reads the overlay resource and returns the context as it is when no overlay is set or
 * the context already uses it. Otherwise it builds a themed wrapper and then applies any theme set
 * directly on the view on top of the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.karumi.dexter.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = {com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless that overlay is already applied
    public static Context wrapContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyWrapped;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        // A result of 0 means no overlay is set, which leaves the context unwrapped.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Comparing theme resource IDs keeps the same overlay from being layered twice when the
        // context already carries it.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).mThemeResource == resourceId) {
            alreadyWrapped = true;
        } else {
            alreadyWrapped = false;
        }
        if (resourceId != 0 && !alreadyWrapped) {
            ContextThemeWrapper themedContextWrapper = new ContextThemeWrapper(context, resourceId);
            // Only the attribute set is read here, with no default style, so only themes written
            // on the view itself count.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // android:theme at index 0 takes precedence over the library's theme attribute at
            // index 1 when both are set.
            if (resourceId2 != 0) {
                resourceId3 = resourceId2;
            }
            if (resourceId3 != 0) {
                // With force set to true, the view's own theme overrides values the overlay
                // already set.
                themedContextWrapper.getTheme().applyStyle(resourceId3, true);
            }
            return themedContextWrapper;
        }
        return context;
    }
}
