// Stand-in for Material Components' BottomAppBar (not served here): a toolbar whose button and menu make room for each other by alignment mode.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public static final int FAB_ALIGNMENT_MODE_END = 1;
    // No real counterpart: a synthetic field the shrinker adds, read only so the class is initialised
    public static final int CLASS_INIT_MARKER = 0;

    // Menu resource waiting to replace the menu (0: none)
    public int pendingMenuResId;
    // Distance from the bar's end to the button's centre in end mode
    private final int fabOffsetEndMode;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fabOffsetEndMode = (int) (44 * context.getResources().getDisplayMetrics().density);
    }

    // The button's X translation for an alignment mode: centred, or near the end
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        float offset = getMeasuredWidth() / 2f - fabOffsetEndMode;
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    // Shows the menu view again, moved to the start when the button sits at the end
    public void translateActionMenuView(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached, boolean menuChanged) {
        float translation = 0;
        if (fabAlignmentMode == FAB_ALIGNMENT_MODE_END && fabAttached) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            translation = rtl ? getWidth() - menuView.getRight() : -menuView.getLeft();
        }
        menuView.setTranslationX(translation);
        menuView.setAlpha(1f);
    }
}
