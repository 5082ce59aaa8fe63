/*
 * End-to-end Robolectric test of captured chats: the notification listener turns posted
 * notifications into stored messages, the main screen lists one row per sender, a row opens that
 * sender's messages, and long press plus a confirming dialog deletes a message or a whole chat.
 * The database singleton is reset before each test, so every test starts from an empty database.
 * The second test feeds tricky notification titles to pin down how sender names are derived.
 * Deletions are checked again on freshly built activities to show they reached the database.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.MyNotificationListener;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.ChatActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.chatt_MainActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Chat notifications captured by the listener, listed per sender, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CapturedChatsTest {
    private MyNotificationListener listener;

    @Before
    public void startListener() {
        // The helper is a singleton that keeps its database object between tests; clearing it
        // makes the listener open a fresh one.
        ChatDatabaseHelper.INSTANCE.database = null;
        listener = Robolectric.buildService(MyNotificationListener.class).create().get();
        // Called by hand because the test builds the service directly, and no system binding
        // connects it.
        listener.onListenerConnected();
    }

    @Test
    public void capturedChatsAreListedOpenedAndDeleted() {
        chatt_MainActivity main = Robolectric.buildActivity(chatt_MainActivity.class).setup().get();
        MessagesFragment list = messagesFragment(main);
        assertEquals(0, list.chats.size());
        // Its receiver takes a broadcast without the data extra.
        main.sendBroadcast(new Intent("sagar"));
        ShadowLooper.idleMainLooper();
        // The listener's foreground notification is checked for its title string and channel id.
        Notification running = shadowOf(listener).getLastForegroundNotification();
        assertEquals(listener.getString(R.string.notification_listener_service), running.extras.getCharSequence("android.title").toString());
        assertEquals("Whatsapp_Recovery_App", running.getChannelId());

        // Five posts: three WhatsApp ones with titles, one without a title and one from another
        // app.
        post("com.whatsapp", "Alice", "hi");
        post("com.whatsapp", "Alice", "are you there?");
        post("com.whatsapp", "Bob", "call me");
        post("com.whatsapp", null, "no title");
        post("org.telegram.messenger", "Carol", "elsewhere");
        ShadowLooper.idleMainLooper();

        RecyclerView rows = (RecyclerView) list.getView();
        // Two rows, Alice and Bob: the untitled post and the other app's post add none.
        assertEquals(2, rows.getChildCount());
        assertEquals("Alice", ((TextView) rows.getChildAt(0).findViewById(com.karumi.dexter.R.id.title)).getText().toString());
        // A row shows the sender's latest text.
        assertEquals("are you there?", list.chats.get(0).text);
        // Three messages are stored: two from Alice and one from Bob.
        assertEquals(3, ChatDatabaseHelper.INSTANCE.loadChats().size());

        rows.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The chat screen lists that sender's messages in the order they arrived.
        assertEquals(List.of("hi", "are you there?"), texts(chat));

        // Mark the first message and delete it.
        chat.recyclerView.getChildAt(0).performLongClick();
        chat.findViewById(R.id.delete).performClick();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("are you there?"), texts(chat));

        // Long press Bob's row and delete the whole chat.
        rows.getChildAt(1).performLongClick();
        // A long press makes that row's delete button visible.
        View delete = rows.getChildAt(1).findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.chats.size());

        // Reopened, both deletions have lasted.
        MessagesFragment reopened = messagesFragment(Robolectric.buildActivity(chatt_MainActivity.class).setup().get());
        assertEquals(1, reopened.chats.size());
        assertEquals("Alice", reopened.chats.get(0).name);
        assertEquals(List.of("are you there?"), texts(Robolectric.buildActivity(ChatActivity.class, open).setup().get()));
    }

    @Test
    public void senderNamesFollowTheTitleRules() {
        // Four posts, one per title rule; a group title carries a message count and a sender after
        // the colon.
        post("com.whatsapp", "Family (3 messages): Dan", "dinner at 7");
        post("com.whatsapp", "\u200bEve:", "on my way");
        post("com.whatsapp", "WhatsApp", "2 new messages");
        post("com.whatsapp", "Frank", "on my way");
        List<String> names = new ArrayList<>();
        for (Object chat : ChatDatabaseHelper.INSTANCE.loadChats()) {
            names.add(((ChatModel) chat).name);
        }
        // The group count is cut off, the colon and zero-width space removed, the summary title
        // skipped, and a repeated text dropped whoever sends it.
        assertEquals(List.of("Family", "Eve"), names);
    }

    /**
     * Posts a notification as the system would: the title extra is left out when title is null,
     * and the package name doubles as the op package.
     */
    private void post(String pack, String title, String text) {
        Notification notification = new Notification();
        if (title != null) {
            notification.extras.putString("android.title", title);
        }
        notification.extras.putCharSequence("android.text", text);
        // Id 1, no tag, uid and pid 0, the current user, no group key, posted now.
        listener.onNotificationPosted(new StatusBarNotification(pack, pack, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    private static MessagesFragment messagesFragment(chatt_MainActivity main) {
        // The main pager's first page is a ChatFragment; its first inner page is found by the tag
        // FragmentPagerAdapter gives position 0 of that pager.
        ChatFragment chats = (ChatFragment) main.pagerAdapter.fragments.get(0);
        return (MessagesFragment) chats.getChildFragmentManager().findFragmentByTag("android:switcher:" + chats.viewPager.getId() + "_0");
    }

    private static List<String> texts(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (ChatModel message : chat.adapter.messages) {
            texts.add(message.text);
        }
        return texts;
    }

    private static void clickLatestDialog(int button) {
        // The looper is idled so the dialog's confirm handler has finished before the test checks
        // the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
