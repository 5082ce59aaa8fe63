// Stand-in for AndroidX ViewBinding (not served here): a binding gives its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
