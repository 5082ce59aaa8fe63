/*
 * Forwards a click on a view to the held activity's back-press handling, so tapping it acts like
 * the system back key.
 */
package app.videos;

import android.view.View;

import android.app.Activity;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity videos_Activity) {
        this.activity = videos_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
