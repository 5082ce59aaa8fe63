// Stand-in for recyclerviewfastscroll's FastScroller (not served here): a track whose handle scrolls the RecyclerView it is bound to.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

public class FastScroller extends LinearLayout {
    // The handle
    public final View handle;
    // The handle is being dragged
    public boolean manuallyChangingPosition;
    public final ScrollerViewProvider viewProvider;
    // Section title provider; the handle hides after release only when one is set
    public Object titleProvider;
    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        handle = new View(context);
        addView(handle, new LayoutParams(size, size));
        viewProvider = new ScrollerViewProvider(handle);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // True for a vertical track
    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    // Moves the handle to the fraction along the track
    public void setScrollerPosition(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (isVertical()) {
            handle.setY(fraction * (getHeight() - handle.getHeight()));
        } else {
            handle.setX(fraction * (getWidth() - handle.getWidth()));
        }
    }

    // Scrolls the bound list to the item at the fraction
    public static void setRecyclerViewPosition(FastScroller scroller, float fraction) {
        RecyclerView list = scroller.recyclerView;
        if (list == null || list.getAdapter() == null) {
            return;
        }
        int count = list.getAdapter().getItemCount();
        int position = Math.max(0, Math.min(count - 1, (int) (fraction * count)));
        list.scrollToPosition(position);
    }
}
