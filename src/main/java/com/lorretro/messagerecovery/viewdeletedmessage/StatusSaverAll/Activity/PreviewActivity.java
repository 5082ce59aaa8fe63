/*
 * Full-screen pager that previews the media items passed in the launching intent, starting at a
 * given index, with back, share, download, delete and repost buttons. One PreviewClickListener
 * handles all five buttons by view id. Delete goes through a confirm dialog whose listener removes
 * the item from storage and then calls removeCurrentMedia here. The "statusdownload" extra decides
 * whether items are treated as plain files (value "download") or as document URIs, and hides the
 * download button for plain files.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import utils.FileHelper;
import utils.PrefsHelper;

import base.BaseActivity;

import app.status.PreviewPagerAdapter;

import model.MediaItem;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity {
    public LinearLayout shareButton;
    public ViewPager viewPager;
    /**
     * Start index read from the intent; it only sets the pager's initial page and is not updated
     * on swipes.
     */
    public int position;
    /**
     * The value "download" marks items as plain file paths; any other value means document URIs.
     */
    public String statusType;
    /**
     * Shared with the click and delete listeners, which read it by the pager's current index;
     * removeCurrentMedia shrinks it in place.
     */
    public ArrayList<MediaItem> mediaList;
    public ImageView backButton;
    public LinearLayout deleteButton;
    public LinearLayout downloadButton;
    public LinearLayout repostButton;

    /**
     * One listener instance serves all five buttons and keeps a reference back to this activity.
     */
    public final PreviewClickListener clickListener = new PreviewClickListener(this);

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        FileHelper.setLocale(this, PrefsHelper.getPreferences(this).getString("language", "en"));

        backButton = (ImageView) findViewById(R.id.back_btn);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        shareButton = (LinearLayout) findViewById(R.id.shareIV);
        this.downloadButton = (LinearLayout) findViewById(R.id.downloadIV);
        deleteButton = (LinearLayout) findViewById(R.id.deleteIV);
        repostButton = (LinearLayout) findViewById(R.id.repostIV);

        // Extras used: "images" for the item list, "position" for the start index (0 if absent)
        // and "statusdownload" for the item type.
        mediaList = getIntent().getParcelableArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);
        statusType = getIntent().getStringExtra("statusdownload");
        // Already downloaded statuses need no download button
        if (statusType.equals("download")) {
            this.downloadButton.setVisibility(View.GONE);
        } else {
            this.downloadButton.setVisibility(View.VISIBLE);
        }
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, mediaList);

        viewPager.setAdapter(pagerAdapter);
        // Opens the preview on the item the caller chose.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                SharedPreferences shrPref = PreviewActivity.this.getApplicationContext().getSharedPreferences("random_video_call", Context.MODE_PRIVATE);
            }
        });

        // Each button is told apart inside the listener by its view id.
        downloadButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        repostButton.setOnClickListener(clickListener);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Drops the currently shown item after a delete and keeps the pager on the same index. With
     * three items and the pager on index 1, the old item 2 shifts into index 1 and is shown. On
     * the last index 2, the list shrinks to two items and the pager clamps to index 1. When the
     * list empties, the activity finishes.
     */
    public void removeCurrentMedia() {
        int nextPosition = 0;
        if (mediaList.size() > 0 && viewPager.getCurrentItem() < mediaList.size()) {
            nextPosition = viewPager.getCurrentItem();
        }
        // Removes the item at the pager's current index, which is the item the delete listener
        // just removed from storage.
        mediaList.remove(viewPager.getCurrentItem());


        // A fresh adapter over the shortened list makes the pager rebuild every page instead of
        // keeping the removed one.
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, mediaList);
        viewPager.setAdapter(pagerAdapter);
        // Result code 10 with an empty intent is set on every removal, so the caller receives it
        // even when the preview then closes.
        setResult(10, new Intent());
        if (mediaList.size() > 0) {
            viewPager.setCurrentItem(nextPosition);
        } else {
            finish();
        }
    }


}
