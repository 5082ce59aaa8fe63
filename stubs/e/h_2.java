// Stand-in for AndroidX AppCompatActivity (not served here): a FragmentActivity whose delegate s()
// takes a Toolbar as the action bar.
package e;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x;

public class h_2 extends FragmentActivity {
    // AppCompat delegate: x sets the support action bar.
    public final class Delegate {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    private final Delegate delegate = new Delegate();

    public Delegate s() {
        return delegate;
    }

    public x p() {
        return getSupportFragmentManager();
    }

    // Up navigation from the action bar comes here.
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
