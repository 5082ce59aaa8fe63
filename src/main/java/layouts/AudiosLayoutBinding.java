package layouts;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class AudiosLayoutBinding extends LayoutBinding {
    public final ImageView backButton;

    public AudiosLayoutBinding(ConstraintLayout root, ImageView backButton) {
        super(root, backButton);
        this.backButton = backButton;
    }
}
