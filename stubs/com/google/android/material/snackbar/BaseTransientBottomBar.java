// Stand-in for Material Components' BaseTransientBottomBar (not served here): a bar added to the bottom of its parent while shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    // Dismiss events passed to the callbacks
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;

    public final ViewGroup h;
    // The bar's view; its first child is the content
    public final FrameLayout i;
    // Duration: -2 until dismissed, -1 short, 0 long, else milliseconds
    public int k;
    public List<d<B>> s;
    // What the manager calls to show and dismiss this bar
    public final c u = new c(this);

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        h = parent;
        i = new FrameLayout(context);
        i.addView(content);
    }

    public int g() {
        return k;
    }

    // Dismisses this bar through the manager
    public void dispatchDismiss(int event) {
        h_2.b().dismiss(u, event);
    }

    @SuppressWarnings("unchecked")
    void showView() {
        if (i.getParent() == null) {
            h.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (s != null) {
            for (d<B> callback : new ArrayList<>(s)) {
                callback.onShown((B) this);
            }
        }
        h_2.b().shown(u);
    }

    @SuppressWarnings("unchecked")
    void hideView(int event) {
        h.removeView(i);
        if (s != null) {
            for (d<B> callback : new ArrayList<>(s)) {
                callback.onDismissed((B) this, event);
            }
        }
        h_2.b().dismissed(u);
    }

    // The manager's handle on a bar
    public static final class c implements h_2.b_2 {
        private final BaseTransientBottomBar<?> bar;

        c(BaseTransientBottomBar<?> bar) {
            this.bar = bar;
        }

        @Override
        public void a() {
            bar.showView();
        }

        @Override
        public void b(int event) {
            bar.hideView(event);
        }
    }

    // Told when the bar is shown and dismissed
    public abstract static class d<B> {
        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }
}
