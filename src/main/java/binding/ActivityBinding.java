package binding;

import android.view.View;

/**
 * View binding of a screen: its root and the one child the screen keeps (the back arrow, or the
 * toolbar).
 */
public class ActivityBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final View ivBack;

    public ActivityBinding(View root, View ivBack) {
        this.root = root;
        this.ivBack = ivBack;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
