/*
 * Hosts a tab pager with one "TEXTS" tab holding a ChatFragment, and keeps a broadcast receiver
 * for the "sagar" action registered while the activity is alive. The receiver is registered in
 * onCreate and unregistered in onDestroy, so those two calls must stay paired. Both the back icon
 * and the home menu item finish the activity.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatFragment;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity.StatusPagerAdapter;

public class chatt_MainActivity extends AppCompatActivity {
    public StatusPagerAdapter pagerAdapter;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * The receiver is created with the activity, so the instance that gets unregistered is the
     * same one that was registered.
     */
    public final HideReceiver hideReceiver = new HideReceiver();

    @SuppressLint({"WrongConstant"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_bar_main_chatt);
        // The receiver is exported, so broadcasts for this action are delivered from outside the
        // app as well.
        registerReceiver(hideReceiver, new IntentFilter("sagar"), Context.RECEIVER_EXPORTED);
        PreferenceManager.getDefaultSharedPreferences(this);

        viewPager = (ViewPager) findViewById(R.id.pager);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                chatt_MainActivity.this.finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        pagerAdapter = new StatusPagerAdapter(getSupportFragmentManager());
        ChatFragment chatFragment = new ChatFragment();
        // The fragment and its title are appended as a pair, giving one tab whose label sits at
        // the fragment's index.
        pagerAdapter.fragments.add(chatFragment);
        pagerAdapter.titles.add("TEXTS");
        viewPager.setAdapter(pagerAdapter);

        // This is called after setAdapter so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final class HideReceiver extends BroadcastReceiver {
        public HideReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        @SuppressLint({"WrongConstant"})
        public final void onReceive(Context context, Intent intent) {
            "hide".equals(intent.getStringExtra("data"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This matches the registration in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(hideReceiver);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled, by finishing the activity, yet it still returns false,
        // the same as for every other item.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return false;
    }
}
