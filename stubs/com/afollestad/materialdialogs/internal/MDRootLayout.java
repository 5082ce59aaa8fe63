// Stand-in for material-dialogs' MDRootLayout (not served here): a dialog frame drawing dividers above and below content that scrolls.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MDRootLayout extends FrameLayout {
    // No real counterpart: a synthetic field the shrinker adds, read only so the class is initialised
    public static final int CLASS_INIT_MARKER = 0;

    // Draw the top and the bottom divider
    public boolean drawTopDivider;
    public boolean drawBottomDivider;
    private final Paint dividerPaint = new Paint();
    private final int dividerHeight;

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setColor(0x1F000000);
        dividerHeight = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    // Marks the top divider when view can scroll up and the bottom one when it can scroll down
    public void addScrollListener(ViewGroup view, boolean setForTop, boolean setForBottom) {
        if (setForTop) {
            drawTopDivider = view.canScrollVertically(-1);
        }
        if (setForBottom) {
            drawBottomDivider = view.canScrollVertically(1);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawTopDivider) {
            canvas.drawRect(0, 0, getWidth(), dividerHeight, dividerPaint);
        }
        if (drawBottomDivider) {
            canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
        }
    }
}
