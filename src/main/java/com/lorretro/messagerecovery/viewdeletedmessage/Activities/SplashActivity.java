/*
 * Shows the splash layout and posts a DelayedLaunch 3000 ms later. onDestroy removes every pending
 * message and callback from the handler, so the launch doesn't run once the activity is gone.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.concurrent.atomic.AtomicBoolean;

import splash.DelayedLaunch;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends Activity {
    public Handler handler;
    public final AtomicBoolean launchStarted = new AtomicBoolean(false);
    public boolean finished = false;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_layout);
        // A Handler made without a Looper binds to the calling thread's Looper, the main thread's
        // here, since onCreate runs there.
        this.handler = new Handler();
        this.handler.postDelayed(new DelayedLaunch(this), 3000);
        this.launchStarted.getAndSet(true);
    }

    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public final void onResume() {
        super.onResume();
    }
}
