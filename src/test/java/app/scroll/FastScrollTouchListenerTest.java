/*
 * Robolectric test of FastScrollTouchListener on a real RecyclerView and FastScroller. The list
 * has ten 100 px rows in a 300 px viewport, and the scroller a 600 px track. Pressing the handle
 * at 30% of its travel should show the handle, place it at that point and scroll the list to the
 * matching row; releasing it should end manual positioning and start the bubble's hide animation.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastScrollTouchListenerTest {

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at x 10, with down and event time both set to now.
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }

    @Test
    public void draggingTheHandleScrollsTheListToThatFraction() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context, null);
        // Ten rows of 100 px in a 300 px list
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Lays the list out so the scroller can read its rows and size.
        layout(list, 100, 300);
        FastScroller scroller = new FastScroller(context, null);
        scroller.setRecyclerView(list);
        scroller.titleProvider = "titles";
        layout(scroller, 48, 600);
        // Hidden first, so the test can see that pressing shows it.
        scroller.handle.setAlpha(0f);
        FastScrollTouchListener listener = new FastScrollTouchListener(scroller);

        // 30% of the track the handle can travel
        float y = 0.3f * (600 - scroller.handle.getHeight());
        assertTrue(listener.onTouch(scroller.handle, touch(MotionEvent.ACTION_DOWN, y)));
        // manuallyChangingPosition is set while the finger holds the handle.
        assertTrue(scroller.manuallyChangingPosition);
        assertEquals(1f, scroller.handle.getAlpha(), 0f);
        assertEquals(y, scroller.handle.getY(), 0.5f);
        // A second layout makes the list apply the scroll the touch asked for.
        layout(list, 100, 300);
        // 0.3 of ten rows is row 3, and 3 × 100 px gives 300.
        assertEquals(300, list.getScrollY());

        // Release clears manuallyChangingPosition and starts the bubble's hide animation.
        assertTrue(listener.onTouch(scroller.handle, touch(MotionEvent.ACTION_UP, y)));
        assertFalse(scroller.manuallyChangingPosition);
        assertTrue(scroller.viewProvider.getBubbleBehavior().animationManager.hideAnimator.isStarted());
        // A cancel is not consumed, so onTouch returns false.
        assertFalse(listener.onTouch(scroller.handle, touch(MotionEvent.ACTION_CANCEL, y)));
    }
}
