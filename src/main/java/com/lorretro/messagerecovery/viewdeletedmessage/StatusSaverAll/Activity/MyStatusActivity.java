/*
 * Shows the user's own statuses in two swipeable pages, photos at position 0 and videos at
 * position 1. The tab strip above them uses custom pressed and unpressed views. onCreate fills the
 * pager adapter, links the tab strip to the pager and gives every tab an unpressed view. It then
 * paints tab 0 as pressed before the selection listener exists. After that, the listener swaps
 * styles whenever the selection moves. The back icon and system back both finish the activity.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import utils.FileHelper;
import utils.PrefsHelper;

import base.BaseActivity;

import mystatus.MyStatusImagesFragment;
import mystatus.MyStatusVideosFragment;

import java.util.ArrayList;

public class MyStatusActivity extends BaseActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String[] tabTitles;

    /**
     * Pager adapter over two parallel lists: fragments and titles are added in pairs so position i
     * maps to both, and getCount follows only the fragment list.
     */
    public static final class MyStatusPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<CharSequence> titles = new ArrayList<>();

        public MyStatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savestatus);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_ad_container);

        FileHelper.setLocale(this, PrefsHelper.getPreferences(this).getString("language", "en"));
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routed through onBackPressed, which here only calls finish.
                onBackPressed();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        MyStatusPagerAdapter adapter = new MyStatusPagerAdapter(getSupportFragmentManager());

        // Order fixes the positions, images at 0 and videos at 1, and must match the order of
        // tabTitles below.
        adapter.fragments.add(new MyStatusImagesFragment());
        adapter.titles.add("Photos");

        adapter.fragments.add(new MyStatusVideosFragment());
        adapter.titles.add("Videos");

        viewPager.setAdapter(adapter);
        // Localized labels indexed by tab position; the custom tab views show these instead of the
        // adapter's fixed "Photos" and "Videos" titles.
        tabTitles = new String[2];
        tabTitles[0] = getResources().getString(R.string.photos);
        tabTitles[1] = getResources().getString(R.string.videos);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Creates one tab per adapter page, two here, so getTabAt(0) and getTabAt(1) are both
        // non-null afterwards.
        tabLayout.setupWithViewPager(viewPager);

        // Every tab starts unpressed; createTabView reads tabTitles, so the array must be filled
        // before this loop.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            int currentTabPosition = i;
            View unselectedTabView = createTabView(currentTabPosition);
            tab.setCustomView(unselectedTabView);
        }

        LayoutInflater tabInflater = LayoutInflater.from(this);
        View tabView = tabInflater.inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab);
        textView.setText(tabTitles[0]);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.tab_txt_press));
        textView.setBackgroundResource(R.drawable.press_tab);
        // Same 1080 x 1920 scaling as the tab views. On a 1440 x 2560 screen the label is
        // 1440*438/1080 = 584 by 2560*140/1920 = 186 px, with integer division dropping the
        // fraction.
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams((int) getResources().getDisplayMetrics().widthPixels * 438 / 1080, (int) getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        textView.setLayoutParams(lParams);

        // Tab 0 is the initial selection, but the listener below is attached later and won't fire
        // for it, so the pressed style is set by hand here.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        firstTab.setCustomView(null);
        firstTab.setCustomView(tabView);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Called for the tab losing the selection, so that tab returns to the unpressed style
            // from createTabView.
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.Tab unselectedTab = tabLayout.getTabAt(tab.getPosition());
                unselectedTab.setCustomView(null);
                unselectedTab.setCustomView(createTabView(tab.getPosition()));
            }

            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped instead of swiped.
                viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab selectedTab = tabLayout.getTabAt(tab.getPosition());
                selectedTab.setCustomView(null);
                int currentTabPosition = tab.getPosition();
                // Rebuilds the pressed view from scratch, with the same text, size, colours and
                // layout rule as the one set up in onCreate.
                View selectedTabView = LayoutInflater.from(MyStatusActivity.this).inflate(R.layout.custom_tab, null);
                TextView selectedTextView = (TextView) selectedTabView.findViewById(R.id.tab);
                selectedTextView.setText(tabTitles[currentTabPosition]);
                selectedTextView.setTextSize(16);
                selectedTextView.setTextColor(getResources().getColor(R.color.tab_txt_press));
                selectedTextView.setBackgroundResource(R.drawable.press_tab);
                selectedTextView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920));
                selectedTab.setCustomView(selectedTabView);
            }
        });
    }

    /**
     * Builds the unpressed view for a tab position; the position must be 0 or 1 to index
     * tabTitles.
     */
    public View createTabView(int position) {
        LayoutInflater tabInflater = LayoutInflater.from(this);
        View tabView = tabInflater.inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab);
        textView.setText(tabTitles[position]);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        textView.setBackgroundResource(R.drawable.unpress_tab);
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams((int) getResources().getDisplayMetrics().widthPixels * 438 / 1080, (int) getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        textView.setLayoutParams(lParams);
        return tabView;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
