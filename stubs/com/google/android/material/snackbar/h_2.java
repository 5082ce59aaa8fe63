// Stand-in for Material Components' SnackbarManager (not served here): one bar shown at a time, the next waits; timeouts run on the main looper.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class h_2 {
    private static h_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        timeout((c_2) msg.obj);
        return true;
    });
    // The shown record and the waiting one
    public c_2 c;
    public c_2 d;

    public static h_2 b() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    // True when cb owns the shown record
    public boolean c(b_2 cb) {
        return c != null && cb != null && c.a.get() == cb;
    }

    // Schedules the record's timeout unless it stays until dismissed
    public void f(c_2 record) {
        if (record.b == -2) {
            return;
        }
        long ms = record.b > 0 ? record.b : (record.b == -1 ? 1500 : 2750);
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), ms);
    }

    // Dismisses the record's bar; false when its callback is gone
    public boolean a(c_2 record, int event) {
        b_2 cb = record.a.get();
        if (cb == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        cb.b(event);
        return true;
    }

    void shown(b_2 cb) {
        synchronized (a) {
            if (c(cb)) {
                f(c);
            }
        }
    }

    // The shown bar is gone: the waiting one is shown
    void dismissed(b_2 cb) {
        synchronized (a) {
            if (c(cb)) {
                c = d;
                d = null;
                b_2 next = c != null ? c.a.get() : null;
                if (next != null) {
                    next.a();
                } else {
                    c = null;
                }
            }
        }
    }

    void dismiss(b_2 cb, int event) {
        synchronized (a) {
            if (c(cb)) {
                a(c, event);
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, BaseTransientBottomBar.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    // A bar as the manager sees it: a() shows it, b(event) dismisses it
    public interface b_2 {
        void a();

        void b(int event);
    }

    // A bar's callback and duration
    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }
}
