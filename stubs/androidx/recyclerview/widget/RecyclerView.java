// Stand-in for AndroidX RecyclerView (not served here): a ViewGroup that creates and binds one holder
// per adapter row and lays the rows out as a vertical stack or a grid (spans from the layout manager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    /** Layout suppressed. */
    public boolean mLayoutSuppressed;
    /** The layout manager. */
    public LayoutManager mLayout;
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private int scrollPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(this);
        }
        schedule();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.mLayout = layoutManager;
        schedule();
    }

    public void scrollToPosition(int position) {
        scrollPosition = position;
        requestLayout();
    }

    // Like the real one, rows are (re)built on the next pass: a posted message or the next measure.
    private void schedule() {
        if (!pending) {
            pending = true;
            handler.post(this::populate);
        }
        requestLayout();
    }

    // Creates and binds a holder for every row.
    void populate() {
        if (!pending) {
            return;
        }
        pending = false;
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        // Every row gets its own holder and view at once, with no recycling and no skipping of
        // off-screen rows, unlike the library, which binds only the rows in view.
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void dataChanged() {
        if (!pending) {
            pending = true;
            // Rows are rebuilt right away here, while the library waits for the next layout pass.
            populate();
        }
    }

    void itemChanged(int position) {
        if (!pending && position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        populate();
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(arrange(width, false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = arrange(r - l, true);
        if (scrollPosition >= 0 && scrollPosition < getChildCount()) {
            int top = getChildAt(scrollPosition).getTop();
            scrollTo(0, Math.max(0, Math.min(top, height - (b - t))));
            scrollPosition = -1;
        }
    }

    // Measures (layout false) or places (layout true) the rows in a grid; returns the content height.
    private int arrange(int width, boolean layout) {
        // Without a layout manager the rows still stack in one column, unlike the library, which
        // skips layout.
        int spans = mLayout != null ? mLayout.spanCount() : 1;
        int avail = width - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int col = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int span = Math.min(spans, mLayout != null ? mLayout.spanSize(i) : 1);
            if (col + span > spans) {
                y += rowHeight;
                col = 0;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + avail * col / spans + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                int cell = MeasureSpec.makeMeasureSpec(avail * span / spans, MeasureSpec.EXACTLY);
                child.measure(getChildMeasureSpec(cell, lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                lp.topMargin + lp.bottomMargin, lp.height));
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            col += span;
        }
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Adapter: row count, view type, onCreateViewHolder creates a holder, onBindViewHolder binds it. */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void notifyItemChanged(int position) {
            mObservable.notifyItemChanged(position);
        }
    }

    /** The RecyclerViews showing an adapter, told of a whole or one-row change. */
    public static final class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).dataChanged();
            }
        }

        public void notifyItemChanged(int position) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).itemChanged(position);
            }
        }
    }

    /** Holder of one row; getAdapterPosition() is its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Layout manager: a plain stack unless a grid gives spans. */
    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        /** Smooth scroll to a position. */
        public void smoothScrollToPosition(RecyclerView view, int position) {
            // This jumps to the row with no animation, unlike the library's LinearLayoutManager,
            // which scrolls smoothly.
            view.scrollToPosition(position);
        }
    }
}
