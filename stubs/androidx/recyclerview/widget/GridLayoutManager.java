// Stand-in for AndroidX GridLayoutManager (not served here): span count and per-row span sizes.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spans;
    /** The span size lookup. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public GridLayoutManager(int spanCount) {
        super(1);
        // No check is made here; the library throws IllegalArgumentException for a span count
        // below 1.
        this.spans = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        mSpanSizeLookup = lookup;
    }

    @Override
    int spanCount() {
        return spans;
    }

    @Override
    int spanSize(int position) {
        SpanSizeLookup lookup = mSpanSizeLookup;
        return lookup != null ? lookup.getSpanSize(position) : 1;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
