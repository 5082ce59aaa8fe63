// Stand-in for AndroidX AppCompatActivity (not served here): a FragmentActivity whose delegate
// getDelegate() takes a Toolbar as the action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    // AppCompat delegate: setSupportActionBar sets the support action bar.
    public final class Delegate {
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    private final Delegate delegate = new Delegate();

    public Delegate getDelegate() {
        return delegate;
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
