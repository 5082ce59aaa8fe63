/*
 * Wraps an inflated view as root with no kept child; bind is the only way to make one.
 */
package includes;

import android.view.View;

import binding.ActivityBinding;

/** Binding of an included layout. */
public final class IncludeBinding extends ActivityBinding {
    private IncludeBinding(View root) {
        super(root, null);
    }

    public static IncludeBinding bind(View view) {
        return new IncludeBinding(view);
    }
}
