/*
 * Pairs a ConstraintLayout root with an ImageView kept as ivBack; getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class ActivityMainNewBinding extends ActivityBinding {
    public ActivityMainNewBinding(ConstraintLayout root, ImageView ivBack) {
        super(root, ivBack);
    }
}
