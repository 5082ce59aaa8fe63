/*
 * Builds and shows a Snackbar by hand, writing the widget's and the shared manager's fields
 * directly instead of going through the usual builder calls. It first climbs the view tree to pick
 * a host ViewGroup. It then inflates a content layout chosen from theme attributes and fills in
 * the text, the optional action and the optional callback. Finally, under the manager's lock, it
 * either refreshes the timeout of the record already showing or queues a waiting record and
 * promotes it when the current one isn't kept.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarActionClickListener;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    public static void show(View view, final String text, final int duration, final String actionText, final View.OnClickListener onClickListener, final BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        Object obj = null;
        // Climbs through View parents until it reaches a CoordinatorLayout or the content
        // FrameLayout, or runs out of parents. For content > LinearLayout > FrameLayout > button,
        // the inner FrameLayout is kept first and then replaced by content when the walk reaches
        // it.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                obj = view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    obj = view;
                    break;
                }
                // Keep this frame as a fallback and look further up for a better parent
                obj = view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (view == null) {
                break;
            }
        }
        if (obj != null) {
            Context context = ((ViewGroup) obj).getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The two theme attributes pick the layout: the mtrl layout when both resolve to a
            // resource (neither read returns the -1 default), otherwise the design layout. Their
            // values are copied into locals before the TypedArray is recycled.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, (ViewGroup) obj, false);
            final Snackbar snackbar = new Snackbar(context, (ViewGroup) obj, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
            snackbar.duration = duration;
            // The action is touched only when both actionText and the listener are non-null. An
            // empty actionText then hides the button, drops its listener and clears hasAction,
            // while null for either argument leaves the button as inflated.
            if (actionText != null && onClickListener != null) {
                Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty(actionText)) {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                } else {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, onClickListener));
                }
            }
            if (callback != null) {
                // The callback list is created on the first callback added.
                if (snackbar.callbacks == null) {
                    snackbar.callbacks = new ArrayList<>();
                }
                snackbar.callbacks.add(callback);
            }
            SnackbarManager instance = SnackbarManager.getInstance();
            int adjustedDuration = snackbar.getDuration();
            BaseTransientBottomBar.ManagerCallback managerCallback = snackbar.managerCallback;
            // If this snackbar is already the current record, only its duration changes. Its
            // pending handler messages are removed before a new timeout is scheduled, so the
            // earlier timeout can't fire.
            synchronized (instance.lock) {
                if (instance.isCurrentSnackbarLocked(managerCallback)) {
                    SnackbarManager.SnackbarRecord snackbarRecord = instance.currentSnackbar;
                    snackbarRecord.duration = adjustedDuration;
                    instance.handler.removeCallbacksAndMessages(snackbarRecord);
                    instance.scheduleTimeoutLocked(instance.currentSnackbar);
                } else {
                    SnackbarManager.SnackbarRecord snackbarRecord2 = instance.nextSnackbar;
                    if (snackbarRecord2 != null && managerCallback != null && snackbarRecord2.callback.get() == managerCallback) {
                        // obj is reused as a flag: it is non-null when the waiting record already
                        // carries this snackbar's managerCallback, and that record then keeps its
                        // place with only its duration updated.
                        obj = 1;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        instance.nextSnackbar.duration = adjustedDuration;
                    } else {
                        // Otherwise the waiting slot is overwritten, so whatever record was
                        // waiting before is replaced by this one.
                        instance.nextSnackbar = new SnackbarManager.SnackbarRecord(adjustedDuration, managerCallback);
                    }
                    // When nothing holds instance.currentSnackbar, the waiting record moves there
                    // and its callback is run; if that callback is gone, instance.currentSnackbar
                    // is cleared again.
                    if (instance.currentSnackbar == null || !instance.cancelSnackbarLocked(instance.currentSnackbar, 4)) {
                        instance.currentSnackbar = null;
                        SnackbarManager.SnackbarRecord snackbarRecord3 = instance.nextSnackbar;
                        if (snackbarRecord3 != null) {
                            instance.currentSnackbar = snackbarRecord3;
                            instance.nextSnackbar = null;
                            SnackbarManager.Callback recordCallback = snackbarRecord3.callback.get();
                            if (recordCallback != null) {
                                recordCallback.show();
                                return;
                            } else {
                                instance.currentSnackbar = null;
                                return;
                            }
                        }
                    }
                }
            }
            return;
        }
        // Reached only when the walk found no CoordinatorLayout or FrameLayout, including when the
        // given view was null.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
}
