// Stand-in for Material TabLayout (not served here): a row of tab views, one per pager page;
// tapping one selects it, tells the listeners and moves the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class TabLayout extends LinearLayout {
    // Selection listener: c selected, b unselected, a reselected.
    public interface d {
        void c(g_2 tab);

        void b(g_2 tab);

        void a(g_2 tab);
    }

    public interface OnTabSelectedListener extends d {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);

        default void c(g_2 tab) {
            onTabSelected(tab);
        }

        default void b(g_2 tab) {
            onTabUnselected(tab);
        }

        default void a(g_2 tab) {
            onTabReselected(tab);
        }
    }

    // One tab: b is its title; view is what the user taps.
    public static class Tab {
        public CharSequence b;
        public final FrameLayout view;
        final TextView textView;
        View customView;
        int position;

        Tab(TabLayout parent) {
            view = new FrameLayout(parent.getContext()) {
                // A custom view wider than its tab keeps its width and is centred, so its middle,
                // where the label is, shows whole.
                @Override
                protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                    if (child != customView) {
                        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
                        return;
                    }
                    child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            getChildMeasureSpec(heightSpec, heightUsed, child.getLayoutParams().height));
                }
            };
            textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            view.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> parent.select((g_2) this));
        }

        public Tab setCustomView(View custom) {
            if (customView != null) {
                view.removeView(customView);
            }
            customView = custom;
            if (custom != null) {
                view.addView(custom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            textView.setVisibility(custom == null ? VISIBLE : GONE);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class g_2 extends Tab {
        g_2(TabLayout parent) {
            super(parent);
        }
    }

    // Follows the pager's page into the tabs.
    public static class h_2 implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.select(tabLayout.tabs.get(position));
            }
        }

        @Override
        public void onPageScrolled(float offset, int offsetPixels) {
        }
    }

    // Moves the pager to the selected tab.
    public static class j_2 implements d {
        private final ViewPager viewPager;

        public j_2(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void c(g_2 tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void b(g_2 tab) {
        }

        @Override
        public void a(g_2 tab) {
        }
    }

    private final ArrayList<g_2> tabs = new ArrayList<>();
    private final ArrayList<d> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // One tab per adapter page, titled from it; the pager and the tabs then follow each other.
    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new h_2(this));
        a(new j_2(viewPager));
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            g_2 tab = new g_2(this);
            tab.position = i;
            tab.b = adapter.getPageTitle(i);
            tab.textView.setText(tab.b);
            tabs.add(tab);
            addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
    }

    void select(g_2 tab) {
        g_2 old = selected;
        if (old == tab) {
            for (d listener : listeners) {
                listener.a(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (d listener : listeners) {
                listener.b(old);
            }
        }
        tab.view.setSelected(true);
        for (d listener : listeners) {
            listener.c(tab);
        }
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void a(d listener) {
        listeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        a(listener);
    }
}
