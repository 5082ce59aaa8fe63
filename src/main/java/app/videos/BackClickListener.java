package app.videos;

import android.view.View;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos.Videos_Activity;

public final class BackClickListener implements View.OnClickListener {
    public final Videos_Activity activity;

    public BackClickListener(Videos_Activity videos_Activity) {
        this.activity = videos_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
