/*
 * Builds a two-page pager in which each page is a new MessagesFragment. The first page is titled
 * with the fixed pack string and the second has an empty title. Tabs and pager are linked both by
 * setupWithViewPager and by an explicit listener in each direction, and a third tab listener only
 * logs. onResume does no work beyond marking the lifecycle call as handled.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

/**
 * Chat screen with two tabs over a ViewPager. onCreateView creates the views, and onViewCreated wires them together.
 */
public class ChatFragment extends Fragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having already set viewPager and tabLayout. Before that, both fields are
        // null.
        this.viewPager.setAdapter(new ChatPagerAdapter(getChildFragmentManager()));
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Page swipes move the tab indicator, and the next listener makes tab taps change the
        // page.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
        this.tabLayout.addOnTabSelectedListener(new TabLogListener());
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.chat_fragment_layout, viewGroup, false);
        this.tabLayout = inflate.findViewById(R.id.tabs);
        AppBarLayout appBarLayout = inflate.findViewById(R.id.appbar);
        this.viewPager = inflate.findViewById(com.karumi.dexter.R.id.container);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.main_content);
        return inflate;
    }

    @Override
    public final void onResume() {
        // Setting mCalled satisfies the Fragment check that normally requires calling
        // super.onResume(); without it the framework throws.
        this.mCalled = true;
    }

    public final class ChatPagerAdapter extends FragmentPagerAdapter {
        public ChatPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return i == 0 ? "WhatsApp" : "";
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for that position, so
         * each of the two pages gets its own instance.
         */
        @Override
        public Fragment getItem(int i) {
            return new MessagesFragment();
        }
    }
}
