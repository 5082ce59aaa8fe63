// Stand-in for Material Components' Snackbar (not served here): a short message with an optional action.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
    // Button and text styles; when both resolve the themed layout is used
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.borderlessButtonStyle, android.R.attr.textViewStyle};

    // The bar has an action
    public boolean hasAction;
    private final AccessibilityManager accessibilityManager;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        // The content is shown as is; its entry animation (contentViewCallback) is not run
        super(context, parent, content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public int getDuration() {
        // With touch exploration on, a bar with an action stays until dismissed
        return hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
    }
}
