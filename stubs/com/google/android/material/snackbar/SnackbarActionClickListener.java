// Stand-in for the click listener Material Components' Snackbar.setAction gives the action (anonymous there; not served here): runs the listener, then dismisses the bar.
package com.google.android.material.snackbar;

import android.view.View;

public final class SnackbarActionClickListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dispatchDismiss(BaseTransientBottomBar.DISMISS_EVENT_ACTION);
    }
}
