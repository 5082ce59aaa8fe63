/*
 * Shows three status tabs in one swipeable pager, one fragment per tab, and keeps a pressed or
 * unpressed custom view on every tab. onCreate fills the pager adapter and links the tab strip to
 * it. It then swaps each tab's label for a view from createTabView and paints tab 0 as pressed by
 * hand, because the selection listener is attached only afterwards. On each selection the listener
 * restyles the tabs and may ask that tab's fragment to refresh. A popup dialog with three buttons
 * opens from the header icon.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import app.lorlerio.BusinessStatusFragment;
import app.lorlerio.RecentFragment;
import app.lorlerio.WhatsappStatusFragment;

import listeners.BusinessTabClickListener;
import listeners.GbTabClickListener;
import listeners.WhatsappTabClickListener;

import java.util.ArrayList;

public class AllStatusActivity extends BaseActivity {

    /**
     * Each pending flag is read and cleared only when its own tab is selected: this one for
     * position 1, gbRefreshPending for 2 and whatsappRefreshPending for 0.
     */
    public boolean businessRefreshPending = false;
    public boolean gbRefreshPending = false;
    public ViewPager viewPager;

    public StatusPagerAdapter adapter;
    public Dialog popupDialog;

    public TabLayout tabLayout;

    /**
     * Localized labels indexed by tab position; these, not the adapter's fixed titles, are what
     * the custom tab views display.
     */
    public String[] tabTitles;
    public boolean whatsappRefreshPending = false;

    /**
     * Pager adapter backed by two parallel lists: fragments and titles must be added in pairs so
     * that position i maps to both, and getCount follows only the fragment list.
     */
    public static final class StatusPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<CharSequence> titles = new ArrayList<>();

        public StatusPagerAdapter(FragmentManager fm) {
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
        // The stored "language" preference falls back to "en" when none is saved.
        FileHelper.setLocale(this, PrefsHelper.getPreferences(this).getString("language", "en"));
        setContentView(R.layout.activity_all_status);
        getApplicationContext();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new StatusPagerAdapter(getSupportFragmentManager());

        // Insertion order fixes the positions: 0 WhatsappStatusFragment, 1 BusinessStatusFragment,
        // 2 RecentFragment. This must match tabTitles and the position checks in onTabSelected.
        WhatsappStatusFragment whatsappStatusFragment = new WhatsappStatusFragment();

        adapter.fragments.add(whatsappStatusFragment);
        adapter.titles.add("Whatsapp");

        BusinessStatusFragment businessStatusFragment = new BusinessStatusFragment();

        adapter.fragments.add(businessStatusFragment);
        adapter.titles.add("WA Business");

        RecentFragment recentFragment = new RecentFragment();

        adapter.fragments.add(recentFragment);
        adapter.titles.add("GB Whatsapp");


        // The adapter is set before setupWithViewPager, so the tab strip creates one tab per page,
        // three here.
        viewPager.setAdapter(adapter);

        int textSize = 16;
        // Filled before the custom-view loop below, since createTabView reads tabTitles[position]
        // for positions 0 to 2.
        tabTitles = new String[3];
        tabTitles[0] = getResources().getString(R.string.wapp);
        tabTitles[1] = getResources().getString(R.string.wbapp);
        tabTitles[2] = getResources().getString(R.string.wapp_gb);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);


        // Set custom Tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View unselectedTabView = createTabView(i);
            tab.setCustomView(unselectedTabView);
        }


        // Set custom Tab
        LayoutInflater tabInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the label's size comes only from the layout params set
        // below.
        View tabView = tabInflater.inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab);
        textView.setText(tabTitles[0]);
        textView.setTextSize(textSize);
        textView.setTextColor(getResources().getColor(R.color.tab_txt_press));
        textView.setBackgroundResource(R.drawable.press_tab);
        // Size scales from a 1080 x 1920 reference. A 1080 x 1920 screen gives 438 x 140 px; a 720
        // x 1280 screen gives 720*438/1080 = 292 by 1280*140/1920 = 93 px, with integer division
        // dropping the fraction.
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams((int) getResources().getDisplayMetrics().widthPixels * 438 / 1080, (int) getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        textView.setLayoutParams(lParams);


        // Show the first tab as selected
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        // Tab 0 is the initial selection, but the listener below is not yet attached, so its
        // pressed style must be applied here or it would stay unpressed until the user switches
        // tabs.
        firstTab.setCustomView(null);
        firstTab.setCustomView(tabView);

        // Restyle the tabs when the selection changes
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


                // On change Tab unselect the current tab...
                View unselectedtabView = createTabView(tab.getPosition());
                // Runs for the tab losing the selection, before onTabSelected runs for the new
                // one, so the old tab drops back to the unpressed style.
                TabLayout.Tab unselectedTab = tabLayout.getTabAt(tab.getPosition());
                unselectedTab.setCustomView(null);
                unselectedTab.setCustomView(unselectedtabView);

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // On tab selected
                // show respective fragment view
                viewPager.setCurrentItem(tab.getPosition());
                // Apply the pressed style to the selected tab
                TabLayout.Tab selectedTab = tabLayout.getTabAt(tab.getPosition());
                selectedTab.setCustomView(null);
                int currentTabPosition = tab.getPosition();
                // Builds the pressed view with the same text, size and layout rule as the one made
                // in onCreate.
                View selectedtabView = LayoutInflater.from(AllStatusActivity.this).inflate(R.layout.custom_tab, null);
                TextView selectedTextView = (TextView) selectedtabView.findViewById(R.id.tab);
                selectedTextView.setText(tabTitles[currentTabPosition]);
                selectedTextView.setTextSize(16);
                selectedTextView.setTextColor(getResources().getColor(R.color.tab_txt_press));
                selectedTextView.setBackgroundResource(R.drawable.press_tab);
                selectedTextView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920));
                selectedTab.setCustomView(selectedtabView);


                // FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>_<position>"
                if (tab.getPosition() == 0 && whatsappRefreshPending) {
                    // The flag is cleared before the path check, so a refresh requested while the
                    // stored path is empty is dropped, not retried on a later selection.
                    whatsappRefreshPending = false;
                    if (!PrefsHelper.getWhatsappPath(AllStatusActivity.this).equals("")) {
                        // For a pager whose id is 42, position 0 gives the tag
                        // "android:switcher:42_0", which finds the fragment instance the pager
                        // actually attached.
                        String str = "android:switcher:" + viewPager.getId() + "_" + tab.getPosition();
                        ((WhatsappStatusFragment) getSupportFragmentManager().findFragmentByTag(str)).refreshStatuses();
                    }
                }
                // Same pattern for position 1, gated on the stored business path.
                if (tab.getPosition() == 1 && businessRefreshPending) {
                    businessRefreshPending = false;
                    if (!PrefsHelper.getBusinessPath(AllStatusActivity.this).equals("")) {
                        String str2 = "android:switcher:" + viewPager.getId() + "_" + tab.getPosition();
                        ((BusinessStatusFragment) getSupportFragmentManager().findFragmentByTag(str2)).refreshStatuses();
                    }
                }
                // Same pattern for position 2, gated on the stored gb path, with RecentFragment as
                // the page type.
                if (tab.getPosition() == 2 && gbRefreshPending) {
                    gbRefreshPending = false;
                    if (!PrefsHelper.getGbPath(AllStatusActivity.this).equals("")) {
                        String str3 = "android:switcher:" + viewPager.getId() + "_" + tab.getPosition();
                        ((RecentFragment) getSupportFragmentManager().findFragmentByTag(str3)).refreshStatuses();
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // On reselected tab do nothing
            }

        });


        ((ImageView) findViewById(R.id.navIV)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The header's nav icon closes the screen the same way system back does.
                finish();
            }
        });

        // Built once in onCreate and shown again on every tap of the whatsIV icon; the transparent
        // window background leaves only the popup layout visible.
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.popup_lay_royal);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((RelativeLayout) popupDialog.findViewById(R.id.btn_wapp)).setOnClickListener(new WhatsappTabClickListener(this));
        ((RelativeLayout) popupDialog.findViewById(R.id.btn_wapp_bus)).setOnClickListener(new BusinessTabClickListener(this));
        ((RelativeLayout) popupDialog.findViewById(R.id.btn_wappgb)).setOnClickListener(new GbTabClickListener(this));
        ((ImageView) findViewById(R.id.whatsIV)).setOnClickListener(view -> {

            popupDialog.show();
        });
    }

    /**
     * Builds the unpressed label for a tab position from tabTitles, sized by the same 1080 x 1920
     * scaling as the pressed view. Position must be 0 to 2, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public View createTabView(int position) {
        LayoutInflater tabInflater = LayoutInflater.from(this);
        View tabView = tabInflater.inflate(R.layout.custom_tab, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab);
        textView.setText(tabTitles[position]);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        textView.setBackgroundResource(R.drawable.unpress_tab);
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams((int) getResources().getDisplayMetrics().widthPixels * 438 / 1080, (int) getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        textView.setLayoutParams(lParams);
        return tabView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity without calling the superclass.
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
