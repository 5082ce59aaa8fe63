/*
 * Prepared callback with an empty body; onAudioClick carries on as soon as prepare returns.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios;

import android.media.MediaPlayer;

public final class IdlePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }
}
