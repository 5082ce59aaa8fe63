/*
 * Pairs a ConstraintLayout root with a RelativeLayout toolbar, which the base stores in its ivBack
 * field.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class ImagesViewFragmentBinding extends ActivityBinding {
    public ImagesViewFragmentBinding(ConstraintLayout root, RelativeLayout toolbar) {
        super(root, toolbar);
    }
}
