package binding;

import android.view.View;

/** View binding under its second name. */
public class LayoutBinding extends ActivityBinding {
    public LayoutBinding(View root, View view) {
        super(root, view);
    }
}
