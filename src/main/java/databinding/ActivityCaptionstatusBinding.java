/*
 * Wraps a ConstraintLayout root and keeps no child, so ivBack is null.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class ActivityCaptionstatusBinding extends ActivityBinding {
    public ActivityCaptionstatusBinding(ConstraintLayout root) {
        super(root, null);
    }
}
