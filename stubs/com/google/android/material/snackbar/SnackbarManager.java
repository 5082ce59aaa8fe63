// Stand-in for Material Components' SnackbarManager (not served here): one bar shown at a time, the next waits; timeouts run on the main looper.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    private static SnackbarManager snackbarManager;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        timeout((SnackbarRecord) msg.obj);
        return true;
    });
    // The shown record and the waiting one
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    // True when cb owns the shown record
    public boolean isCurrentSnackbarLocked(Callback cb) {
        return currentSnackbar != null && cb != null && currentSnackbar.callback.get() == cb;
    }

    // Schedules the record's timeout unless it stays until dismissed
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        long ms = record.duration > 0 ? record.duration : (record.duration == -1 ? 1500 : 2750);
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), ms);
    }

    // Dismisses the record's bar; false when its callback is gone
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback cb = record.callback.get();
        if (cb == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        cb.dismiss(event);
        return true;
    }

    void shown(Callback cb) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(cb)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    // The shown bar is gone: the waiting one is shown
    void dismissed(Callback cb) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(cb)) {
                currentSnackbar = nextSnackbar;
                nextSnackbar = null;
                Callback next = currentSnackbar != null ? currentSnackbar.callback.get() : null;
                if (next != null) {
                    next.show();
                } else {
                    currentSnackbar = null;
                }
            }
        }
    }

    void dismiss(Callback cb, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(cb)) {
                cancelSnackbarLocked(currentSnackbar, event);
            }
        }
    }

    private void timeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, BaseTransientBottomBar.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    // A bar as the manager sees it: show() shows it, dismiss(event) dismisses it
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    // A bar's callback and duration
    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}
