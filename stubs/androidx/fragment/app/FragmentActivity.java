// Stand-in for AndroidX FragmentActivity (not served here): an Activity with a fragment manager that
// routes results of fragment-started activities back to the fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final HashMap<Integer, Fragment> resultFragments = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    void startForFragment(Fragment fragment, Intent intent, int requestCode) {
        // Keyed by the raw request code, so a later request with that code replaces the earlier
        // one; the library encodes the fragment into the code.
        resultFragments.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultFragments.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
