// Stand-in for AndroidX FragmentPagerAdapter under its shortened names (not served here).
package androidx.fragment.app;

public abstract class c0_2 extends FragmentPagerAdapter {
    public c0_2(x manager) {
        super(manager);
    }

    public abstract int c();

    public abstract CharSequence d(int position);

    public abstract n_2 l(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Fragment getItem(int position) {
        return l(position);
    }
}
