// Stand-in for AndroidX Fragment under its shortened name (not served here).
package androidx.fragment.app;

public class n_2 extends Fragment {
}
