// Stand-in for AndroidX ViewBinding (not served here): a binding gives its root view.
package q1;

import android.view.View;

public interface a_2 {
    View getRoot();
}
