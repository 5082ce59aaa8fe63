/*
 * A Robolectric test that opens the caption category list, taps two categories and checks the
 * captions screen each one starts. check() pops the intent that the tap started, launches the
 * captions activity with it, and compares the shown title and rows with the expected string array.
 * It then closes that screen with its back button. The categories activity stays open across both
 * checks, so each tap runs against the same list.
 */
package textrepeater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretro.messagerecovery.viewdeletedmessage.captionss.Captionitem;
import com.lorretro.messagerecovery.viewdeletedmessage.captionss.Captionstatus;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Issue 12: a tapped caption category shows that category's captions. */
@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {

    // Taps the category at position and checks the captions shown against the array.
    private static void check(Activity categories, int position, String title, int array) {
        ListView list = categories.findViewById(R.id.simpleListView);
        // The position is passed both as the position and as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from its own tap.
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(Captionstatus.class.getName(), intent.getComponent().getClassName());
        // The category is chosen from this intent's contents, which is why the exact intent
        // started by the tap is used.
        Activity captions = Robolectric.buildActivity(Captionstatus.class, intent).setup().get();
        // Runs the work posted to the main looper so that the RecyclerView has laid out its rows
        // before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(title, ((TextView) captions.findViewById(R.id.tv_title)).getText().toString());
        String[] expected = captions.getResources().getStringArray(array);
        RecyclerView grid = captions.findViewById(R.id.simpleListView);
        // Child count equal to the array length means exactly one laid-out row per caption, with
        // no extras.
        assertEquals(expected.length, grid.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            // Each row view is itself a TextView, which the cast relies on.
            assertEquals(expected[i], ((TextView) grid.getChildAt(i)).getText().toString());
        }
        captions.findViewById(R.id.iv_back).performClick();
        assertEquals(true, captions.isFinishing());
    }

    @Test
    public void eachCategoryShowsItsOwnCaptions() {
        Activity categories = Robolectric.buildActivity(Captionitem.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The category list holds 13 entries.
        assertEquals(13, ((ListView) categories.findViewById(R.id.simpleListView)).getAdapter().getCount());
        // Position 0 is "Best" with s_best, and position 7 is "Love" with s_love.
        check(categories, 0, "Best", R.array.s_best);
        check(categories, 7, "Love", R.array.s_love);
        categories.findViewById(R.id.iv_back).performClick();
        assertEquals(true, categories.isFinishing());
    }
}
