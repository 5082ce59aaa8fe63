package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityBinding;

/** Binding of a root alone; the int is the layout variant and is not used. */
public final class RootLayoutBinding extends ActivityBinding {
    public RootLayoutBinding(ConstraintLayout root, int variant) {
        super(root, null);
    }
}
