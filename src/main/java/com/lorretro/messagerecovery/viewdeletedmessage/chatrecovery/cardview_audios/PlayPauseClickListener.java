/*
 * Toggles the dialog's player: a tap while it plays pauses it and shows the play icon, otherwise
 * playback starts and the pause icon shows, so the icon names the next action.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final ImageView button;

    public final MediaPlayer player;

    public PlayPauseClickListener(MediaPlayer mediaPlayer, ImageView imageView) {
        this.player = mediaPlayer;
        this.button = imageView;
    }

    @Override
    public final void onClick(View view) {
        if (this.player.isPlaying()) {
            this.player.pause();
            this.button.setImageResource(R.drawable.play);
            return;
        }
        // After completion, start plays the file again from the beginning.
        this.player.start();
        this.button.setImageResource(R.drawable.pause);
    }
}
