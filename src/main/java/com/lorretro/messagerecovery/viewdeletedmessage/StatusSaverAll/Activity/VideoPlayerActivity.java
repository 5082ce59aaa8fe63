/*
 * Plays one video full screen with standard playback controls, taking its path from the static
 * FileHelper.videoPath at creation time. The path is copied into videoPath once in onCreate.
 * onResume loads and starts that same path again. The back icon and system back both finish the
 * activity.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import utils.FileHelper;

import base.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {
    public VideoView videoView;
    public String videoPath;

    public void onBackButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player2);
        // FLAG_FULLSCREEN, used as both value and mask, changes only
        // that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackButtonClick(view);
            }
        });
        // Read once here, so a later change to FileHelper.videoPath does not affect this screen.
        videoPath = FileHelper.videoPath;
        VideoView videoView2 = (VideoView) findViewById(R.id.displayVV);
        videoView = videoView2;
        videoView2.setVideoPath(videoPath);
        MediaController mediaController = new MediaController(this);
        // The controls are anchored to the video view so they appear over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first launch the path is loaded twice. On
        // returning to the screen, reloading the path restarts playback from the beginning.
        videoView.setVideoPath(videoPath);
        videoView.start();
    }


}
