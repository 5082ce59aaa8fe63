// Stand-in for AndroidX ViewPager (not served here): creates every page of its adapter and shows
// the current one; page changes go to the OnPageChangeListener listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Shows only the current page by hiding the other children, whereas the AndroidX pager lays pages
 * side by side and scrolls between them.
 */
public class ViewPager extends FrameLayout {
    // Page change listener: scroll state, the newly selected page, scroll offset.
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        /**
         * Takes no page position, unlike the AndroidX callback. This pager never calls it, nor
         * onPageScrollStateChanged.
         */
        void onPageScrolled(float offset, int offsetPixels);
    }

    private PagerAdapter adapter;
    private final ArrayList<Object> items = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, i, items.get(i));
            }
        }
        items.clear();
        current = 0;
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Brings the page list in line with the adapter's count, then shows the current page.
    private void populate() {
        int count = adapter.getCount();
        while (items.size() > count) {
            int last = items.size() - 1;
            adapter.destroyItem(this, last, items.remove(last));
        }
        for (int i = items.size(); i < count; i++) {
            items.add(adapter.instantiateItem(this, i));
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        showCurrent();
    }

    private void showCurrent() {
        Object item = current < items.size() ? items.get(current) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(item != null && adapter.isViewFromObject(child, item) ? VISIBLE : GONE);
        }
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        showCurrent();
        if (changed) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
