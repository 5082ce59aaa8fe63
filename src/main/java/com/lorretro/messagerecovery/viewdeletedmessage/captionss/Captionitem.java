/*
 * Sets its own layout instead of returning a binding, so BaseActivity's onCreate skips initViews
 * and initAds. Lists CATEGORIES in a ListView and sends a tapped entry's index to Captionstatus.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.captionss;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import base.BaseActivity;

/**
 * The caption categories, in the order of Captionstatus's arrays (s_best ... s_song). A tapped one
 * opens Captionstatus with "P" its index and "image" its title.
 */
public class Captionitem extends BaseActivity {
    /**
     * Adding or moving a name needs the same change to Captionstatus's arrays, since only the
     * index is sent to pick the array.
     */
    public static final String[] CATEGORIES = {"Best", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life",
            "Love", "Motivation", "Sad", "Savage", "Selfie", "Song"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captionitem);
        // The back arrow acts like the system back button.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("Captions");
        ListView list = findViewById(R.id.simpleListView);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CATEGORIES));
        // position equals the array index because the adapter shows CATEGORIES unfiltered and the
        // list has no headers.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, Captionstatus.class).putExtra("P", position).putExtra("image", CATEGORIES[position])));
    }
}
