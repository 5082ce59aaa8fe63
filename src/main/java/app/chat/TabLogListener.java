package app.chat;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

/**
 * Only logs tab events under the tag "TAG". Selection logs the tab's b field.
 */
public final class TabLogListener implements TabLayout.d {
    @Override
    public void c(TabLayout.g_2 tab) {
        Log.i("TAG", "onTabSelected : " + tab.b);
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        Log.i("TAG", "onTabReselected : " + tab.toString());
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        Log.i("TAG", "onTabUnselected : " + tab.toString());
    }
}
