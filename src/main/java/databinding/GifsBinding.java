/*
 * Holds a ConstraintLayout root and one ImageView, stored as ivBack in the base.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class GifsBinding extends ActivityBinding {
    public GifsBinding(ConstraintLayout root, ImageView ivBack) {
        super(root, ivBack);
    }
}
