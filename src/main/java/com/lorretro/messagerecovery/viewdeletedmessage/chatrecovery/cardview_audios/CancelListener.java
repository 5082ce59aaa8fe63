/*
 * When the dialog is cancelled, stops its player and shuts down its executor, which ends the
 * progress polling.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

import android.content.DialogInterface;
import android.media.MediaPlayer;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Audios_Activity.PlaybackState holder;

    public final MediaPlayer player;

    public CancelListener(Audios_Activity.PlaybackState state, MediaPlayer mediaPlayer) {
        this.holder = state;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.player.stop();
        Audios_Activity.PlaybackState state = this.holder;
        // After shutdown, no new tasks are accepted and, by default, periodic runs stop.
        state.executor.shutdown();
    }
}
