/*
 * Lists the plain files of the audio folder in a one-column grid and plays a tapped file in a
 * small dialog. initViews builds the adapter and starts LoadFilesTask. That task clears the list,
 * shows the progress bar, scans in the background, then shows either the list or the no-data
 * layout. onAudioClick prepares a MediaPlayer synchronously and shares one PlaybackState with the
 * listener classes in this package, which toggle play and pause, poll progress every 200 ms, reset
 * the dialog on completion and stop the player on cancel.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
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

import audiolist.AudioAdapter;
import audiolist.AudioItemListener;
import audiolist.AudioSpanSizeLookup;
import app.videos.BackClickListener;
import media.MediaFileHelper;
import base.BaseActivity;
import binding.ActivityBinding;
import includes.IncludeBinding;
import layouts.AudiosLayoutBinding;
import util.CursorUtil;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Audios_Activity extends BaseActivity implements AudioItemListener {
    public RecyclerView recyclerView;
    public ConstraintLayout noDataLayout;
    public ProgressBar progressBar;
    public AudioAdapter adapter;
    public MediaFileHelper fileHelper;
    /**
     * Shared by the background scan, which appends to it, and the UI thread, which clears it
     * before a scan; setData in LoadFilesTask always receives a copy of this list, not the list
     * itself.
     */
    public final ArrayList<File> files = new ArrayList();

    /**
     * Each tap creates a new state, so a player, its progress bar and its polling executor belong
     * to a single dialog and are shared by the listeners that dialog uses.
     */
    public final class PlaybackState {
        public MediaPlayer player;
        public ProgressBar progressBar;
        public int position;

        public final String path;

        /**
         * Created with each state, so every dialog has its own executor, which only CancelListener
         * shuts down.
         */
        public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(0);

        public PlaybackState(String str) {
            this.path = str;
        }
    }


    @Override
    public final ActivityBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_audios_, null, false);
        int id = R.id.adview;
        // As in the other screens, id is updated before each lookup so that the exception names
        // the first missing view.
        FrameLayout adview = (FrameLayout) CursorUtil.findChildViewById(root, R.id.adview);
        if (adview != null) {
            id = R.id.audioprogressbar;
            ProgressBar progressBar = (ProgressBar) CursorUtil.findChildViewById(root, R.id.audioprogressbar);
            if (progressBar != null) {
                id = R.id.audios_recycleview;
                RecyclerView audiosRecycleview = (RecyclerView) CursorUtil.findChildViewById(root, R.id.audios_recycleview);
                if (audiosRecycleview != null) {
                    id = R.id.include;
                    View include = CursorUtil.findChildViewById(root, R.id.include);
                    if (include != null) {
                        // The returned include binding is not kept; the call only binds the view
                        // that was found.
                        IncludeBinding.bind(include);
                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) CursorUtil.findChildViewById(root, R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.nodatacons;
                            ConstraintLayout nodatacons = (ConstraintLayout) CursorUtil.findChildViewById(root, R.id.nodatacons);
                            if (nodatacons != null) {
                                id = R.id.toolbar;
                                RelativeLayout toolbar = (RelativeLayout) CursorUtil.findChildViewById(root, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) CursorUtil.findChildViewById(root, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // Only the root and the back icon go into the binding; the
                                        // other lookups just check that the views exist.
                                        return new AudiosLayoutBinding((ConstraintLayout) root, ivBack);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initAds() {

    }


    @Override
    public final void initViews() {
        Context context = getApplicationContext();

        // The helper's files list serves as scratch storage that each scan clears and refills.
        this.fileHelper = new MediaFileHelper(context.getApplicationContext(), 0);
        this.noDataLayout = findViewById(R.id.nodatacons);
        this.progressBar = findViewById(R.id.audioprogressbar);
        this.recyclerView = findViewById(R.id.audios_recycleview);
        this.adapter = new AudioAdapter(this, this.files);
        // Item taps reach onAudioClick through this listener.
        this.adapter.listener = this;
        this.recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // One span per row, with span sizes taken from AudioSpanSizeLookup.
        gridLayoutManager.mSpanSizeLookup = new AudioSpanSizeLookup(this);
        this.recyclerView.setLayoutManager(gridLayoutManager);

        ((AudiosLayoutBinding) binding).backButton.setOnClickListener(new BackClickListener(this));

        // execute runs onPreExecute at once, and that clears files, so the log that follows sees
        // the list before or while the background scan fills it.
        new LoadFilesTask().execute(new String[0]);
        Log.d("92727", "setAdapterData: recoverd images size :: " + files.size());
    }

    // A tapped audio opens a dialog with a play/pause button and a bar over a player of that file.
    @Override
    public final void onAudioClick(File file) {
        PlaybackState state = new PlaybackState(file.getPath());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.audio_play_dialog);
        ImageView button = dialog.findViewById(R.id.play);
        state.progressBar = dialog.findViewById(R.id.audioprogressbar);
        state.player = new MediaPlayer();
        try {
            // prepare is synchronous, so getDuration below is valid; a read failure logs the error
            // and returns before the dialog is shown, so nothing appears.
            state.player.setDataSource(state.path);
            state.player.setOnPreparedListener(new IdlePreparedListener());
            state.player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The bar's max is the duration in milliseconds, the same unit ProgressUpdater writes; for
        // example, a 90 s clip gives max 90000, and a position of 45000 fills half the bar.
        state.progressBar.setMax(state.player.getDuration());
        state.player.setOnCompletionListener(new CompletionListener(state, button, state.progressBar));
        // Playback does not start by itself; the first tap on this button starts it.
        button.setOnClickListener(new PlayPauseClickListener(state.player, button));
        // Polling begins with no delay and repeats every 200 ms, even while paused, until the
        // dialog is cancelled and the executor is shut down.
        state.executor.scheduleAtFixedRate(new ProgressUpdater(state), 0, 200, TimeUnit.MILLISECONDS);
        dialog.setOnCancelListener(new CancelListener(state, state.player));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled, and it finishes the screen; both paths return false.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return false;
    }

    public final class LoadFilesTask extends AsyncTask<String, String, String> {
        public LoadFilesTask() {
        }

        // Collects the plain files of the audio folder, creating the folder if missing
        @Override
        public final String doInBackground(String... strArr) {
            Audios_Activity audios_activity = Audios_Activity.this;
            MediaFileHelper helper = audios_activity.fileHelper;
            // mkdirs also creates any missing parent folders, so a first visit lists an empty
            // folder instead of failing.
            File directory = new File(MediaFileHelper.audioPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The helper's list is cleared and refilled on each run, then copied into files; a
            // null from listFiles yields no entries, and subfolders are skipped.
            ArrayList<File> found = helper.files;
            found.clear();
            File[] listed = directory.listFiles();
            Log.d("92727", "getFilesList: path :: " + directory.getAbsolutePath());
            if (listed != null) {
                for (File file : listed) {
                    if (!file.isDirectory()) {
                        Log.d("92727", "getFilesList: filePath :: " + file.getPath());
                        Log.d("92727", "getFilesList: fileName :: " + file.getName());
                        found.add(file);
                    }
                }
            }
            // This append happens on the background thread.
            audios_activity.files.addAll(found);
            return "Task Completed";
        }

        @Override
        @SuppressLint("WrongConstant")
        public final void onPreExecute() {
            super.onPreExecute();
            // List and no-data view stay hidden while the scan runs.
            Audios_Activity.this.recyclerView.setVisibility(View.GONE);
            Audios_Activity.this.noDataLayout.setVisibility(View.GONE);
            Audios_Activity.this.progressBar.setVisibility(View.VISIBLE);
            // files is cleared because the scan appends to it, so a rerun would otherwise list
            // entries twice.
            Audios_Activity.this.files.clear();
            Audios_Activity.this.adapter.setData(new ArrayList(Audios_Activity.this.files));
        }

        @Override
        @SuppressLint("WrongConstant")
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result shows only the no-data layout; otherwise the list appears and the
            // adapter gets a copy of the final files.
            if (Audios_Activity.this.files.size() == 0) {
                Audios_Activity.this.noDataLayout.setVisibility(View.VISIBLE);
                Audios_Activity.this.recyclerView.setVisibility(View.GONE);
                Audios_Activity.this.progressBar.setVisibility(View.GONE);
                return;
            }
            Audios_Activity.this.recyclerView.setVisibility(View.VISIBLE);
            Audios_Activity.this.progressBar.setVisibility(View.GONE);
            Audios_Activity.this.noDataLayout.setVisibility(View.GONE);
            Audios_Activity.this.adapter.setData(new ArrayList(Audios_Activity.this.files));
        }
    }
}
