/*
 * Holds a ConstraintLayout root and an ImageView passed to the base as ivBack.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class VideosBinding extends ActivityBinding {
    public VideosBinding(ConstraintLayout root, ImageView ivBack) {
        super(root, ivBack);
    }
}
