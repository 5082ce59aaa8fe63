// Stand-in for AndroidX FragmentManager under its shortened name (not served here).
package androidx.fragment.app;

public class x extends FragmentManager {
    x(FragmentActivity host) {
        super(host);
    }
}
