package app.chat;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

/**
 * Only logs tab events under the tag "TAG". Selection logs the tab's text field.
 */
public final class TabLogListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("TAG", "onTabSelected : " + tab.text);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.i("TAG", "onTabReselected : " + tab.toString());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.i("TAG", "onTabUnselected : " + tab.toString());
    }
}
