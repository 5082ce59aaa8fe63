package com.lorretro.messagerecovery.viewdeletedmessage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckAppRemovedService extends Service {
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY: the system restarts the service after killing it and may pass a null
        // intent.
        return START_STICKY;
    }

    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }
}
