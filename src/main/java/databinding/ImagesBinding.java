/*
 * Keeps a ConstraintLayout root plus an ImageView that the base stores as ivBack.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class ImagesBinding extends ActivityBinding {
    public ImagesBinding(ConstraintLayout root, ImageView ivBack) {
        super(root, ivBack);
    }
}
