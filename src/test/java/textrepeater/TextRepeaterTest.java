/*
 * A Robolectric test that walks the text repeater flow. It first checks that an empty text is
 * refused. With "hi" and a count of 3, it checks that the share screen opens and its preview shows
 * the repeated text. It then checks that copying places that text on the clipboard with a toast,
 * and that sending builds a plain-text ACTION_SEND intent.
 */
package textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity.ShareActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity.TextRepeaterActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: the repeated text reaches the share screen, which copies and sends it. */
@RunWith(RobolectricTestRunner.class)
public class TextRepeaterTest {

    @Test
    public void repeatedTextIsSharedAndCopied() {
        TextRepeaterActivity repeater = Robolectric.buildActivity(TextRepeaterActivity.class).setup().get();
        EditText count = repeater.findViewById(R.id.repeat_count);
        // The count is filled in first, so the only missing input is the text.
        count.setText("3");
        // An empty text is refused: the screen stays with its message.
        repeater.findViewById(R.id.button_repeat).performClick();
        // A null here means the refusal started no activity.
        assertNull(shadowOf(repeater).getNextStartedActivity());
        assertEquals("Enter a text and how many times to repeat it", ShadowToast.getTextOfLatestToast());

        ((EditText) repeater.findViewById(R.id.text)).setText("hi");
        repeater.findViewById(R.id.button_repeat).performClick();
        // The intent started by the repeat button carries the text and count to ShareActivity.
        Intent next = shadowOf(repeater).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        // Three copies are joined by "\n" with no trailing newline: "hi" repeated 3 times gives
        // "hi\nhi\nhi".
        assertEquals("hi\nhi\nhi", ((TextView) share.findViewById(R.id.text_repeat_preview)).getText().toString());
        share.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the same joined text as the preview.
        assertEquals("hi\nhi\nhi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.button_repeat).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is restricted to a single package.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("text/plain", send.getType());
        // The sent text is the repeated text with a "." in front, unlike the clipboard copy.
        assertEquals(".hi\nhi\nhi", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
