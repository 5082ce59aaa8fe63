/*
 * Shows one category of captions as a single-column list. initViews sets the title from the
 * "image" string extra and picks one of thirteen string-array resources by the integer extra "P".
 * It then hands a copy of those strings to a CaptionAdapter laid out by a one-span
 * GridLayoutManager. inflateBinding checks that the layout holds every view the binding needs
 * before wrapping it, and CaptionSpanSizeLookup answers the grid's span queries.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.captionss;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;
import java.util.Arrays;

import adapter.CaptionAdapter;
import base.BaseActivity;
import databinding.ActivityCaptionstatusBinding;
import listener.DebouncedClickListener;

public class Captionstatus extends BaseActivity {

    public TextView titleText;
    public RecyclerView recyclerView;
    /**
     * Filled once in initViews from the selected array; the adapter's allItems gets a new
     * ArrayList built from it rather than this list itself.
     */
    public final ArrayList<String> captions = new ArrayList<>();

    @Override
    public final void initAds() {
    }

    @Override
    public final void initViews() {
        FrameLayout adView = (FrameLayout) findViewById(R.id.adview);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public final void onDebouncedClick(View view) {
                Captionstatus.this.onBackPressed();
            }
        });
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.titleText.setText(getIntent().getStringExtra("image"));
        // Values 0 to 12 each pick one array; a missing extra defaults to 0, which loads s_best,
        // and any other value matches no case, leaving captions empty.
        switch (getIntent().getIntExtra("P", 0)) {
            case 0:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_best)));
                break;
            case 1:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_clever)));
                break;
            case 2:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_cool)));
                break;
            case 3:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_cute)));
                break;
            case 4:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_fitness)));
                break;
            case 5:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_funny)));
                break;
            case 6:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_life)));
                break;
            case 7:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_love)));
                break;
            case 8:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_motivation)));
                break;
            case 9:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_sad)));
                break;
            case 10:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_savage)));
                break;
            case 11:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_selfie)));
                break;
            case 12:
                this.captions.addAll(Arrays.asList(getResources().getStringArray(R.array.s_song)));
                break;
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.simpleListView);
        CaptionAdapter adapter = new CaptionAdapter(this);
        // A span count of 1 makes the grid a single column, so each item fills its row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        gridLayoutManager.mSpanSizeLookup = new CaptionSpanSizeLookup(adapter);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(adapter);
        // allItems holds its own copy of the captions, and updateItems is given a further copy of
        // allItems, so the two lists are separate objects.
        adapter.allItems = new ArrayList<>(this.captions);
        adapter.updateItems(new ArrayList<>(adapter.allItems));
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_captionstatus, null, false);
        // id always holds the view being checked, so when a lookup fails the exception names the
        // first missing view; for example, if only tv_title is absent the message ends with the
        // resource name of R.id.tv_title.
        int id = R.id.adview;
        if (ViewBindings.findChildViewById(view, R.id.adview) != null) {
            id = R.id.iv_back;
            if (ViewBindings.findChildViewById(view, R.id.iv_back) != null) {
                id = R.id.simpleListView;
                if (ViewBindings.findChildViewById(view, R.id.simpleListView) != null) {
                    id = R.id.toolbar;
                    if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                        id = R.id.tv_title;
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            // Reached only when all five views exist; the root is cast to
                            // ConstraintLayout, so a layout with another root type would throw
                            // ClassCastException here.
                            return new ActivityCaptionstatusBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Delegates to BaseActivity unchanged; the back icon's listener routes here.
        super.onBackPressed();
    }

    /**
     * Attached through mSpanSizeLookup in initViews; getSpanSize queries the adapter's view type
     * for the position but returns 1 whatever that type is.
     */
    public static final class CaptionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public final CaptionAdapter adapter;

        public CaptionSpanSizeLookup(CaptionAdapter adapter) {
            this.adapter = adapter;
        }

        // Every caption takes a single column
        @Override
        public final int getSpanSize(int position) {
            this.adapter.getItemViewType(position);
            return 1;
        }
    }
}
