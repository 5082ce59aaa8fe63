/*
 * Shows the files returned by MediaFileHelper.getFiles as a two-column video grid using
 * VideoAdapter. initViews creates the helper and grid, then starts VideoLoadTask. That task
 * empties the shared files list on the UI thread and fills it from the helper on a worker thread.
 * Back on the UI thread, it shows either the list or the no-data view. inflateBinding checks
 * separately that each required view exists in the layout.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos;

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

import app.videos.BackClickListener;
import app.videos.VideoAdapter;
import app.videos.VideosSpanSizeLookup;
import app.videos.VideosView;

import base.BaseActivity;

import binding.ActivityBinding;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import databinding.VideosBinding;

import media.MediaFileHelper;

import toolbar.ToolbarBinding;

import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;

public class Videos_Activity extends BaseActivity implements VideosView {

    public RecyclerView recyclerView;

    public MediaFileHelper mediaFileHelper;

    public ProgressBar progressBar;

    public ConstraintLayout noDataLayout;

    public VideoAdapter adapter;

    /**
     * Appended to on the worker thread and cleared or copied on the UI thread. After construction,
     * setItems only ever receives a new ArrayList built from it.
     */
    public final ArrayList<File> files = new ArrayList<>();

    /* Checks that every required child view exists before building the binding. */
    @Override
    public final ActivityBinding inflateBinding() {
        // missingId is updated before each lookup, so a null result falls through to the throw
        // naming that view. For example, a layout with everything except videoframelayout fails
        // naming videoframelayout.
        View root = this.getLayoutInflater().inflate(R.layout.activity_videos_, null, false);
        int missingId = R.id.adview;
        FrameLayout adFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.adview);
        if (adFrame != null) {
            missingId = R.id.cl_videos;

            ConstraintLayout videosLayout = (ConstraintLayout)CursorUtil.findChildViewById(root, R.id.cl_videos);
            if (videosLayout != null) {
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
                                missingId = R.id.tv_title;

                                TextView titleText = (TextView)CursorUtil.findChildViewById(root, R.id.tv_title);
                                if (titleText != null) {
                                    missingId = R.id.videobar;

                                    ProgressBar videoBar = (ProgressBar)CursorUtil.findChildViewById(root, R.id.videobar);
                                    if (videoBar != null) {
                                        missingId = R.id.videoframelayout;

                                        FrameLayout videoFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.videoframelayout);
                                        if (videoFrame != null) {
                                            missingId = R.id.videos_recycleview;

                                            RecyclerView videosList = (RecyclerView)CursorUtil.findChildViewById(root, R.id.videos_recycleview);
                                            if (videosList != null) {
                                                // The binding keeps only the root and the back
                                                // button. The other views are checked but not
                                                // stored.
                                                return new VideosBinding((ConstraintLayout)root, backButton);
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

        // Only reached after a failed lookup. The id is resolved to its resource name for the
        // message.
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
        // Only the home item is handled, by finishing the activity. The method returns false for
        // every item.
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
        // This screen passes 3 as the helper's second argument. The other screens pass 1 and 2.
        this.mediaFileHelper = new MediaFileHelper(applicationContext.getApplicationContext(), 3);
        this.progressBar = (ProgressBar)this.findViewById(R.id.videobar);
        this.noDataLayout = (ConstraintLayout)this.findViewById(R.id.nodatacons);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.videos_recycleview);
        FrameLayout videoFrame = (FrameLayout)this.findViewById(R.id.videoframelayout);
        // VideoAdapter starts out holding the live files list, which later setItems calls replace
        // with copies.
        VideoAdapter videoAdapter = new VideoAdapter(this, this.files);
        this.adapter = videoAdapter;

        // The activity, as VideosView, is set as the adapter's listener before the adapter is
        // attached.
        videoAdapter.listener = this;
        this.recyclerView.setAdapter(videoAdapter);
        // Two columns. VideosSpanSizeLookup decides per position how many columns an item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        VideosSpanSizeLookup spanSizeLookup = new VideosSpanSizeLookup(this);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        this.recyclerView.setLayoutManager(layoutManager);
        ((VideosBinding)this.binding).ivBack.setOnClickListener(new BackClickListener(this));
        // execute runs onPreExecute on this thread, then hands doInBackground to a worker thread.
        final Videos_Activity.VideoLoadTask loadTask = new Videos_Activity.VideoLoadTask();
        loadTask.execute(new String[0]);
    }

    /**
     * The AsyncTask type parameters are all String. Only the completion message flows to
     * onPostExecute, and nothing reads it there.
     */
    @SuppressLint({"WrongConstant"})
    public final class VideoLoadTask extends AsyncTask<String, String, String> {

        @Override
        public final String doInBackground(String... data) {
            // Because onPreExecute cleared files, this call leaves files holding only this run's
            // getFiles result.
            Videos_Activity.this.files.addAll(Videos_Activity.this.mediaFileHelper.getFiles());
            return "Task Completed";
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // With no files, the no-data view replaces both the list and the spinner.
            if (Videos_Activity.this.files.size() == 0) {
                Videos_Activity.this.recyclerView.setVisibility(View.GONE);
                Videos_Activity.this.progressBar.setVisibility(View.GONE);
                Videos_Activity.this.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            Videos_Activity.this.recyclerView.setVisibility(View.VISIBLE);
            Videos_Activity.this.progressBar.setVisibility(View.GONE);
            Videos_Activity.this.noDataLayout.setVisibility(View.GONE);
            // The adapter receives a separate copy instead of the list the worker thread wrote to.
            Videos_Activity.this.adapter.setItems(new ArrayList<>(Videos_Activity.this.files));
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Before loading, the spinner alone is shown, and files and the adapter are emptied so
            // a rerun starts clean.
            Videos_Activity.this.recyclerView.setVisibility(View.GONE);
            Videos_Activity.this.progressBar.setVisibility(View.VISIBLE);
            Videos_Activity.this.noDataLayout.setVisibility(View.GONE);
            Videos_Activity.this.files.clear();
            Videos_Activity.this.adapter.setItems(new ArrayList<>(Videos_Activity.this.files));
        }
    }
}
