/*
 * Shows the files returned by MediaFileHelper.getFiles as a two-column grid. initViews creates the
 * helper, wires the adapter and grid layout, and starts ImageLoadTask. That task clears the shared
 * files list on the UI thread and fills it from the helper on a worker thread. Back on the UI
 * thread, it either gives the adapter a copy of the list or shows the no-data view. inflateBinding
 * separately checks that the layout contains every required view before the binding is built.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_images;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.images.ImagesAdapter;
import app.videos.BackClickListener;
import app.images.ImagesScrollListener;
import app.images.ImagesView;

import base.BaseActivity;

import binding.ActivityBinding;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import databinding.ImagesBinding;

import media.MediaFileHelper;

import toolbar.ToolbarBinding;

import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;

public class Images_Activity extends BaseActivity implements ImagesView {

    public RecyclerView recyclerView;
    /**
     * Built in initViews with 2 as its second argument. The load task only reads from it through
     * getFiles.
     */
    public MediaFileHelper mediaFileHelper;

    public ProgressBar progressBar;

    public ConstraintLayout noDataLayout;

    public ImagesAdapter adapter;

    /**
     * Appended to on the worker thread and cleared and copied on the UI thread. After the
     * constructor, the adapter receives copies of this list, never the list itself.
     */
    public final ArrayList<File> files = new ArrayList<>();

    /* Checks that every required child view exists before building the binding. */
    @Override
    public final ActivityBinding inflateBinding() {
        // Each check first sets missingId to the id it is about to look up, so the throw below
        // names the first view found missing. For example, a layout lacking only tv_image_all
        // fails with tv_image_all, after the earlier nine checks pass.
        View root = this.getLayoutInflater().inflate(R.layout.activity_images_, null, false);
        int missingId = R.id.adview;
        FrameLayout adFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.adview);
        if (adFrame != null) {
            missingId = R.id.cl_images;
            ConstraintLayout imagesLayout = (ConstraintLayout)CursorUtil.findChildViewById(root, R.id.cl_images);
            if (imagesLayout != null) {
                missingId = R.id.imagebar;
                ProgressBar imageBar = (ProgressBar)CursorUtil.findChildViewById(root, R.id.imagebar);
                if (imageBar != null) {
                    missingId = R.id.images_recycleview;
                    RecyclerView imagesList = (RecyclerView)CursorUtil.findChildViewById(root, R.id.images_recycleview);
                    if (imagesList != null) {
                        missingId = R.id.imagesframelayout;
                        FrameLayout imagesFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.imagesframelayout);
                        if (imagesFrame != null) {
                            missingId = R.id.include;
                            View includeView = CursorUtil.findChildViewById(root, R.id.include);
                            if (includeView != null) {
                                ToolbarBinding.bind(includeView);
                                missingId = R.id.iv_back;
                                ImageView backButton = (ImageView)CursorUtil.findChildViewById(root, R.id.iv_back);
                                if (backButton != null) {
                                    missingId = R.id.nodatacons;
                                    ConstraintLayout noDataView = (ConstraintLayout)CursorUtil.findChildViewById(root, R.id.nodatacons);
                                    if (noDataView != null) {
                                        missingId = R.id.toolbar;
                                        RelativeLayout toolbarLayout = (RelativeLayout)CursorUtil.findChildViewById(root, R.id.toolbar);
                                        if (toolbarLayout != null) {
                                            missingId = R.id.tv_image_all;
                                            TextView imageAllText = (TextView)CursorUtil.findChildViewById(root, R.id.tv_image_all);
                                            if (imageAllText != null) {
                                                missingId = R.id.tv_title;
                                                TextView titleText = (TextView)CursorUtil.findChildViewById(root, R.id.tv_title);
                                                if (titleText != null) {
                                                    // Only the root and the back button are carried into
                                                    // the binding. The remaining lookups only confirm
                                                    // presence.
                                                    return new ImagesBinding((ConstraintLayout)root, backButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initAds() {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is acted on, and it finishes the activity. False is returned in both
        // branches.
        boolean handled;
        if (item.getItemId() != android.R.id.home) {
            handled = false;
        } else {
            this.finish();
            handled = false;
        }

        return handled;
    }

    @Override
    public final void initViews() {
        Context applicationContext = this.getApplicationContext();
        // The mode value 2 is the only difference from the other screens' helpers in this file's
        // setup.
        this.mediaFileHelper = new MediaFileHelper(applicationContext.getApplicationContext(), 2);

        this.progressBar = (ProgressBar)this.findViewById(R.id.imagebar);
        this.noDataLayout = (ConstraintLayout)this.findViewById(R.id.nodatacons);
        FrameLayout imagesFrame = (FrameLayout)this.findViewById(R.id.imagesframelayout);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.images_recycleview);
        // The adapter first holds the live files list. The task later replaces its items with
        // copies.
        ImagesAdapter imagesAdapter = new ImagesAdapter(this, this.files);
        this.adapter = imagesAdapter;
        // The listener is set before the adapter is attached to the RecyclerView.
        imagesAdapter.listener = this;
        this.recyclerView.setAdapter(imagesAdapter);
        // Two columns. ImagesScrollListener acts as the span-size lookup and returns how many of
        // the two columns each position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        ImagesScrollListener spanSizeLookup = new ImagesScrollListener(this);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        this.recyclerView.setLayoutManager(layoutManager);
        ((ImagesBinding)this.binding).ivBack.setOnClickListener(new BackClickListener(this));
        // execute calls onPreExecute on this thread before background work begins.
        Images_Activity.ImageLoadTask loadTask = new Images_Activity.ImageLoadTask();
        loadTask.execute(new String[0]);
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs on a
     * worker thread. The String parameters and progress type are not used.
     */
    @SuppressLint({"WrongConstant"})
    public final class ImageLoadTask extends AsyncTask<String, String, String> {

        @Override
        public final String doInBackground(String... data) {
            // files was emptied in onPreExecute, so after this call it holds only what getFiles
            // returned on this run.
            Images_Activity.this.files.addAll(Images_Activity.this.mediaFileHelper.getFiles());
            return "Task Completed";
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result shows the no-data view and hides the list and spinner. The adapter
            // keeps the empty items from onPreExecute.
            if (Images_Activity.this.files.size() == 0) {
                Images_Activity.this.recyclerView.setVisibility(View.GONE);
                Images_Activity.this.progressBar.setVisibility(View.GONE);
                Images_Activity.this.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            Images_Activity.this.recyclerView.setVisibility(View.VISIBLE);
            Images_Activity.this.progressBar.setVisibility(View.GONE);
            Images_Activity.this.noDataLayout.setVisibility(View.GONE);
            // A new ArrayList is passed, so the adapter does not share files with the worker
            // thread.
            Images_Activity.this.adapter.setItems(new ArrayList<>(Images_Activity.this.files));
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Before loading, only the spinner is shown. files and the adapter are both emptied so
            // that a second run does not duplicate entries.
            Images_Activity.this.recyclerView.setVisibility(View.GONE);
            Images_Activity.this.progressBar.setVisibility(View.VISIBLE);
            Images_Activity.this.noDataLayout.setVisibility(View.GONE);
            Images_Activity.this.files.clear();
            Images_Activity.this.adapter.setItems(new ArrayList<>(Images_Activity.this.files));
        }
    }
}
