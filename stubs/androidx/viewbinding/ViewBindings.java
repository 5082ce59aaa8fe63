// Stand-in for AndroidX view binding's ViewBindings (not served here): the child-view lookup.
package androidx.viewbinding;

import android.view.View;

import util.CursorUtil;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View root, int id) {
        return CursorUtil.findChildViewById(root, id);
    }
}
