// Stand-in for AndroidX FragmentManager (not served here): the fragments added to one host, by tag.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    // Adds the fragment under tag and creates its view for container.
    void add(Fragment fragment, String tag, ViewGroup container) {
        fragments.add(fragment);
        fragment.attach(host, tag, container);
    }

    void dispatchResume() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.performResume();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.performDestroy();
        }
    }
}
