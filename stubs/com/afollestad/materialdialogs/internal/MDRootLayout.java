// Stand-in for material-dialogs' MDRootLayout (not served here): a dialog frame drawing dividers above and below content that scrolls.
package com.afollestad.materialdialogs.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MDRootLayout extends FrameLayout {
    // Layout constant callers read
    public static final int u = 0;

    // Draw the top and the bottom divider
    public boolean f;
    public boolean g;
    private final Paint dividerPaint = new Paint();
    private final int dividerHeight;

    public MDRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setColor(0x1F000000);
        dividerHeight = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    // Marks the top divider when view can scroll up and the bottom one when it can scroll down
    public void b(ViewGroup view, boolean setForTop, boolean setForBottom) {
        if (setForTop) {
            f = view.canScrollVertically(-1);
        }
        if (setForBottom) {
            g = view.canScrollVertically(1);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (f) {
            canvas.drawRect(0, 0, getWidth(), dividerHeight, dividerPaint);
        }
        if (g) {
            canvas.drawRect(0, getHeight() - dividerHeight, getWidth(), getHeight(), dividerPaint);
        }
    }
}
