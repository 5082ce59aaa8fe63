/*
 * Plays one video in a VideoView with the platform media controller, taking its location from the
 * "URL" string extra. inflateBinding checks that the layout holds every required view, and
 * initViews wires the back icon, attaches the controller, sets the URI and starts playback. The
 * VideoView is kept in a field so the back handler can suspend playback before leaving.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import base.BaseActivity;
import binding.ActivityBinding;
import layouts.RootLayoutBinding;
import util.CursorUtil;

public final class ViewVideo extends BaseActivity {
    /**
     * Null until initViews assigns it, which is why every use checks for null first.
     */
    public VideoView videoView;

    public String url;


    @Override
    public final void onBackPressed() {
        // Suspends only while the video is playing; a paused or unset view is left as it is before
        // the default back handling runs.
        VideoView videoView = this.videoView;
        boolean isPlaying = false;
        if (videoView != null) {
            isPlaying = videoView.isPlaying();
        }
        if (isPlaying) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.suspend();
            }
        }
        super.onBackPressed();
    }

    @Override
    public final ActivityBinding inflateBinding() {
        // Before each lookup, id is set to that view's ID, so the exception names the first view
        // that is missing; the checks run in the order adview, iv_back, toolbar, tv_title,
        // videoView.
        View root = getLayoutInflater().inflate(R.layout.videos_view_fragment, null, false);
        int id = R.id.adview;
        FrameLayout adview = (FrameLayout) CursorUtil.findChildViewById(root, R.id.adview);
        if (adview != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) CursorUtil.findChildViewById(root, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.toolbar;
                RelativeLayout toolbar = (RelativeLayout) CursorUtil.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) CursorUtil.findChildViewById(root, R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.videoView;
                        VideoView videoView = (VideoView) CursorUtil.findChildViewById(root, R.id.videoView);
                        if (videoView != null) {
                            ConstraintLayout parent = (ConstraintLayout) root;
                            // Only the root goes into the binding; the child lookups above are
                            // presence checks.
                            return new RootLayoutBinding((ConstraintLayout) parent, 0);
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
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        videoView = findViewById(R.id.videoView);

        // Replaces the listener set above
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        this.url = getIntent().getStringExtra("URL");

        // The controller is attached before the URI is set and playback starts, so its controls
        // are ready once the video runs.
        MediaController mediaController = new MediaController(this);
        if (videoView != null) {
            videoView.setMediaController(mediaController);
        }
        Uri parse = Uri.parse(this.url);

        if (videoView != null) {
            videoView.setVideoURI(parse);
        }
        if (videoView != null) {
            // Calling start before preparation finishes is accepted; VideoView begins playing once
            // the source is ready.
            videoView.start();
        }
    }
}
