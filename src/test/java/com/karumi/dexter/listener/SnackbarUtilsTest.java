/*
 * Tests SnackbarUtils.show: it climbs from an anchor view to a frame that can host the bar, fills
 * in message and action, runs the click listener, reports dismiss events to a callback and removes
 * the bar after its duration. The anchor sits inside a plain FrameLayout that is itself inside the
 * activity's content frame, so the test can tell which frame was chosen. Dismiss events are
 * collected in order, and later checks index them.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    @Test
    public void showsUnderContentRunsActionAndTimesOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        View anchor = new View(activity);
        frame.addView(anchor);
        activity.setContentView(frame);
        // Index 0 comes from the action click, index 1 from the second bar's timeout.
        List<Integer> dismissals = new ArrayList<>();
        BaseTransientBottomBar.BaseCallback<Snackbar> callback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                dismissals.add(event);
            }
        };
        // A one-element array so the lambda can change the count.
        int[] clicks = {0};

        // The walk passes the plain frame and stops at the content frame.
        SnackbarUtils.show(anchor, "Message deleted", 1000, "Undo", v -> clicks[0]++, callback);
        FrameLayout content = activity.findViewById(android.R.id.content);
        TextView message = content.findViewById(R.id.snackbar_text);
        TextView action = content.findViewById(R.id.snackbar_action);
        assertEquals("Message deleted", message.getText().toString());
        assertEquals("Undo", action.getText().toString());
        assertTrue(message.isShown() && action.isShown());
        // The inner frame holds no bar, proving the walk passed it by.
        assertNull(frame.findViewById(R.id.snackbar_text));

        action.performClick();
        assertEquals(1, clicks[0]);
        // Clicking the action dismisses the bar, so its views leave the content frame.
        assertNull(content.findViewById(R.id.snackbar_text));
        assertEquals(BaseTransientBottomBar.DISMISS_EVENT_ACTION, (int) dismissals.get(0));

        // A second bar replaces a shown one and leaves after its duration.
        SnackbarUtils.show(anchor, "First", 1000, null, null, null);
        SnackbarUtils.show(anchor, "Second", 1000, null, null, callback);
        message = content.findViewById(R.id.snackbar_text);
        assertEquals("Second", message.getText().toString());
        // A null action text leaves the action view hidden as GONE.
        assertEquals(View.GONE, content.findViewById(R.id.snackbar_action).getVisibility());
        // At 999 ms the bar still shows; one more millisecond reaches the 1000 ms duration and it
        // leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(message.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(content.findViewById(R.id.snackbar_text));
        assertEquals(BaseTransientBottomBar.DISMISS_EVENT_TIMEOUT, (int) dismissals.get(1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewWithoutFrameAboveIsRefused() {
        // A view never attached has no frame above it, so show throws IllegalArgumentException;
        // the zero duration plays no part.
        View detached = new View(Robolectric.buildActivity(Activity.class).get());
        SnackbarUtils.show(detached, "x", 0, null, null, null);
    }
}
