/*
 * The back button is both ivBack in the base and backButton here, one ImageView under two names.
 */
package layouts;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

public final class AudiosLayoutBinding extends ActivityBinding {
    public final ImageView backButton;

    public AudiosLayoutBinding(ConstraintLayout root, ImageView backButton) {
        super(root, backButton);
        this.backButton = backButton;
    }
}
