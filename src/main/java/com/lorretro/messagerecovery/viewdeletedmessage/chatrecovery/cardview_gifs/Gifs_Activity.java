/*
 * Shows one folder's files as a two-column grid. initViews builds a MediaFileHelper, the adapter
 * and the grid, then starts GifLoadTask. The task clears the shared files list on the UI thread
 * and refills it on a worker thread by listing MediaFileHelper.folderPath directly. Back on the UI
 * thread, it either gives the adapter a copy of the list or shows the no-data view. inflateBinding
 * is separate: it only checks that the layout holds every view the screen needs, and fails if one
 * is absent.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_gifs;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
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
import app.gifs.GifsScrollListener;
import app.gifs.GifsView;

import base.BaseActivity;

import binding.ActivityBinding;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import databinding.GifsBinding;

import media.MediaFileHelper;

import sort.FileNameComparator;

import toolbar.ToolbarBinding;

import util.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Gifs_Activity extends BaseActivity implements GifsView {

    public RecyclerView recyclerView;

    public ConstraintLayout noDataLayout;

    public ProgressBar progressBar;

    /**
     * Created in initViews. The load task empties and refills this helper's files list on every
     * run, so that list is shared state and not private to one pass.
     */
    public MediaFileHelper mediaFileHelper;

    public ImagesAdapter adapter;

    /**
     * The worker thread appends to this list. The UI thread clears it and copies it for the
     * adapter, so after construction setItems always receives a new ArrayList rather than this
     * one.
     */
    public final ArrayList<File> files = new ArrayList<>();

    /* Checks that every required child view exists before building the binding. */
    @Override
    public final ActivityBinding inflateBinding() {
        // missingId always holds the id of the view about to be looked up, so the first null
        // lookup falls out of the nesting with that id set. For example, if adview and gifbar are
        // present but gifsframealyout is absent, the exception names gifsframealyout.
        View root = this.getLayoutInflater().inflate(R.layout.activity_card_view_, null, false);
        int missingId = R.id.adview;
        FrameLayout adFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.adview);
        if (adFrame != null) {
            missingId = R.id.gifbar;
            ProgressBar gifBar = (ProgressBar)CursorUtil.findChildViewById(root, R.id.gifbar);
            if (gifBar != null) {
                missingId = R.id.gifsframealyout;
                FrameLayout gifsFrame = (FrameLayout)CursorUtil.findChildViewById(root, R.id.gifsframealyout);
                if (gifsFrame != null) {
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
                                missingId = R.id.recycleview_gifs;
                                RecyclerView gifsList = (RecyclerView)CursorUtil.findChildViewById(root, R.id.recycleview_gifs);
                                if (gifsList != null) {
                                    missingId = R.id.toolbar;
                                    RelativeLayout toolbarLayout = (RelativeLayout)CursorUtil.findChildViewById(root, R.id.toolbar);
                                    if (toolbarLayout != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleText = (TextView)CursorUtil.findChildViewById(root, R.id.tv_title);
                                        if (titleText != null) {
                                            // Only the root and the back button are kept in the
                                            // binding. The other lookups exist only to prove that
                                            // those views are present.
                                            return new GifsBinding((ConstraintLayout)root, backButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The id is turned into its resource name for
        // the exception message.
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
        // Only the home item does anything: it closes the screen. Every item, home included, gets
        // false back.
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
        this.getApplicationContext();
        // The second argument is 1 here, while the image and video screens pass 2 and 3.
        this.mediaFileHelper = new MediaFileHelper(this.getApplicationContext(), 1);
        this.findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        this.noDataLayout = (ConstraintLayout)this.findViewById(R.id.nodatacons);
        this.progressBar = (ProgressBar)this.findViewById(R.id.gifbar);
        FrameLayout gifsFrame = (FrameLayout)this.findViewById(R.id.gifsframealyout);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recycleview_gifs);
        // The adapter starts out holding the live files list. From then on the task replaces its
        // items with copies.
        ImagesAdapter gifsAdapter = new ImagesAdapter(this, this.files);
        this.adapter = gifsAdapter;
        this.recyclerView.setAdapter(gifsAdapter);
        // Two columns. The GifsScrollListener instance serves as the span-size lookup, deciding
        // per position how many of the two columns an item fills.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        GifsScrollListener spanSizeLookup = new GifsScrollListener(this);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        this.recyclerView.setLayoutManager(layoutManager);
        // Registers this activity as the adapter's listener.
        this.adapter.listener = this;
        ((GifsBinding)this.binding).ivBack.setOnClickListener(new BackClickListener(this));
        // execute runs onPreExecute on this thread before the worker starts, so files is already
        // cleared when execute returns.
        final Gifs_Activity.GifLoadTask loadTask = new GifLoadTask();
        loadTask.execute(new String[0]);
        // The size is read while the background listing may still be running, so it need not equal
        // the number of files finally loaded.
        Log.d("92727", "setAdapterData: recoverd images size :: " + this.files.size());
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs on a
     * worker thread. The String arguments, progress type and result string are not used for
     * display.
     */
    @SuppressLint({"WrongConstant"})
    public final class GifLoadTask extends AsyncTask<String, String, String> {

        @Override
        public final String doInBackground(String... data) {
            MediaFileHelper helper = Gifs_Activity.this.mediaFileHelper;
            File folder = new File(MediaFileHelper.folderPath);
            // Creating the folder first means a first run lists an empty directory rather than a
            // missing path.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ArrayList<File> fileList = helper.files;
            // The helper's list is emptied first so that repeated runs do not pile up earlier
            // entries.
            fileList.clear();
            File[] folderFiles = folder.listFiles();
            // listFiles gives null when the path is not a readable directory. Swapping in an empty
            // array lets the sort and loop run over nothing, which ends in the no-data view.
            if (folderFiles == null) {
                folderFiles = new File[0];
            }
            // The array is sorted before filtering, so the final list keeps the FileNameComparator
            // order.
            Arrays.sort(folderFiles, new FileNameComparator());
            Log.d("92727", "getFilesList: path :: " + folder.getAbsolutePath());
            for (File file : folderFiles) {
                // Subfolders are skipped, not searched. A folder holding a.gif, b.gif and a sub
                // directory adds two files.
                if (!file.isDirectory()) {
                    Log.d("92727", "getFilesList: filePath :: " + file.getPath());
                    Log.d("92727", "getFilesList: fileName :: " + file.getName());
                    fileList.add(file);
                }
            }
            // Because onPreExecute cleared files, after this step it holds exactly this pass's
            // listing.
            Gifs_Activity.this.files.addAll(fileList);
            return "Task Completed";
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // With no files, the list and spinner are hidden and the no-data view is shown. The
            // adapter keeps the empty items set in onPreExecute.
            if (Gifs_Activity.this.files.size() == 0) {
                Gifs_Activity.this.recyclerView.setVisibility(View.GONE);
                Gifs_Activity.this.progressBar.setVisibility(View.GONE);
                Gifs_Activity.this.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            Gifs_Activity.this.recyclerView.setVisibility(View.VISIBLE);
            Gifs_Activity.this.progressBar.setVisibility(View.GONE);
            Gifs_Activity.this.noDataLayout.setVisibility(View.GONE);
            // The adapter gets a new list with the same files, not files itself.
            Gifs_Activity.this.adapter.setItems(new ArrayList<>(Gifs_Activity.this.files));
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Before loading, only the spinner is visible. Both files and the adapter are emptied
            // so that a rerun starts from nothing.
            Gifs_Activity.this.recyclerView.setVisibility(View.GONE);
            Gifs_Activity.this.progressBar.setVisibility(View.VISIBLE);
            Gifs_Activity.this.noDataLayout.setVisibility(View.GONE);
            Gifs_Activity.this.files.clear();
            Gifs_Activity.this.adapter.setItems(new ArrayList<>(Gifs_Activity.this.files));
        }
    }
}
