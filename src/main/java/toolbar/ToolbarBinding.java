/*
 * Wraps an already inflated toolbar view as a binding; bind is the only way to create one, since
 * the constructor is private.
 */
package toolbar;

import android.view.View;

import binding.ActivityBinding;

/** Binding of the included toolbar layout. */
public final class ToolbarBinding extends ActivityBinding {
    private ToolbarBinding(View root) {
        super(root, null);
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(view);
    }
}
