package splash;

import android.app.Activity;
import android.content.Intent;

import com.lorretro.messagerecovery.viewdeletedmessage.Activities.HomeActivity;

/** Posted by the splash: opens the home screen and closes the splash. */
public final class DelayedLaunch implements Runnable {
    public final Activity activity;

    public DelayedLaunch(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
