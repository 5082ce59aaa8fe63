// Stand-in for recyclerviewfastscroll's FastScroller (not served here): a track whose handle scrolls the RecyclerView it is bound to.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import y4.ScrollerHolder;

public class FastScroller extends LinearLayout {
    // The handle
    public final View e;
    // The handle is being dragged
    public boolean m;
    public final ScrollerHolder n;
    // Section title provider; the handle hides after release only when one is set
    public Object o;
    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        e = new View(context);
        addView(e, new LayoutParams(size, size));
        n = new ScrollerHolder(e);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // True for a vertical track
    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    // Moves the handle to the fraction along the track
    public void setScrollerPosition(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (c()) {
            e.setY(fraction * (getHeight() - e.getHeight()));
        } else {
            e.setX(fraction * (getWidth() - e.getWidth()));
        }
    }

    // Scrolls the bound list to the item at the fraction
    public static void a(FastScroller scroller, float fraction) {
        RecyclerView list = scroller.recyclerView;
        if (list == null || list.getAdapter() == null) {
            return;
        }
        int count = list.getAdapter().getItemCount();
        int position = Math.max(0, Math.min(count - 1, (int) (fraction * count)));
        list.scrollToPosition(position);
    }
}
