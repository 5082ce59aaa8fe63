package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Child-view lookup for view bindings.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    // The first view with this id below root (root itself excluded), or null.
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
