/*
 * Copies the player's position in milliseconds into the dialog's bar; the state's executor runs
 * this every 200 ms.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

public final class ProgressUpdater implements Runnable {
    public ProgressUpdater(Audios_Activity.PlaybackState state) {
        this.holder = state;
    }

    @Override
    public final void run() {
        holder.progressBar.setProgress(holder.player.getCurrentPosition());
    }

    public final Audios_Activity.PlaybackState holder;
}
