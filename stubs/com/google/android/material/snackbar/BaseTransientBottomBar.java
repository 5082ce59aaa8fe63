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

    public final ViewGroup targetParent;
    // The bar's view; its first child is the content
    public final FrameLayout view;
    // Duration: -2 until dismissed, -1 short, 0 long, else milliseconds
    public int duration;
    public List<BaseCallback<B>> callbacks;
    // What the manager calls to show and dismiss this bar
    public final ManagerCallback managerCallback = new ManagerCallback(this);

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        targetParent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    // Dismisses this bar through the manager
    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    @SuppressWarnings("unchecked")
    void showView() {
        if (view.getParent() == null) {
            targetParent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (callbacks != null) {
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                callback.onShown((B) this);
            }
        }
        SnackbarManager.getInstance().shown(managerCallback);
    }

    @SuppressWarnings("unchecked")
    void hideView(int event) {
        targetParent.removeView(view);
        if (callbacks != null) {
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                callback.onDismissed((B) this, event);
            }
        }
        SnackbarManager.getInstance().dismissed(managerCallback);
    }

    // The manager's handle on a bar
    public static final class ManagerCallback implements SnackbarManager.Callback {
        private final BaseTransientBottomBar<?> bar;

        ManagerCallback(BaseTransientBottomBar<?> bar) {
            this.bar = bar;
        }

        @Override
        public void show() {
            bar.showView();
        }

        @Override
        public void dismiss(int event) {
            bar.hideView(event);
        }
    }

    // Told when the bar is shown and dismissed
    public abstract static class BaseCallback<B> {
        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }
}
