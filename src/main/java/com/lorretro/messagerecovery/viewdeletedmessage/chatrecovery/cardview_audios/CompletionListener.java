/*
 * When the file ends, sets the dialog's button back to the play icon and the bar to zero, so the
 * next tap on the button plays the file again from the start.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.concurrent.TimeUnit;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Audios_Activity.PlaybackState holder;

    public final ImageView playButton;

    public final ProgressBar progressBar;

    public CompletionListener(Audios_Activity.PlaybackState state, ImageView playButton2, ProgressBar progressBar2) {
        this.holder = state;
        this.playButton = playButton2;
        this.progressBar = progressBar2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.playButton.setImageResource(R.drawable.play);
        try {
            // The wait lasts at most 10 microseconds, so the callback is held up only briefly; if
            // it is interrupted, the bar is not reset, but the icon has already changed.
            this.holder.executor.awaitTermination(10, TimeUnit.MICROSECONDS);
            this.progressBar.setProgress(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
