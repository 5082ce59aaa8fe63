/*
 * Runs the app's entry flow under Robolectric: the splash starts home after a delay, home asks for
 * permissions and shows an access dialog, each home button starts its screen, and two quick back
 * presses exit. The open helper clicks a view, checks which activity the recorded intent targets,
 * and builds that activity from the same intent so its own setup runs. The back-press check
 * depends on HomeActivity's static lastBackPressTime, which is reset before the presses.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lorretro.messagerecovery.viewdeletedmessage.Activities.HomeActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.Activities.SplashActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.MyStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.captionss.Captionitem;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.MainActivityNew;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.chatt_MainActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity.TextRepeaterActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: the splash opens home; each home button, the access dialog and the double back work. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    // Clicks the view and opens the screen it started; returns that screen.
    private static Activity open(Activity from, int id, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each click's
        // intent is read exactly once.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the new screen the same extras and component it
        // was started with.
        Activity opened = (Activity) Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
        // Runs work the new screen posted during setup before the caller uses it.
        ShadowLooper.idleMainLooper();
        return opened;
    }

    @Test
    public void splashOpensHomeAndEveryHomeButtonReachesItsScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts by 2900 ms, and the next 100 ms does start home, so the splash delay
        // falls between 2900 and 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself when it hands over.
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Storage and notification permissions are not granted: they are asked for.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        // Access is off: the dialog asks for it; NO dismisses it with its toast.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Application will not work without this permission", ShadowToast.getTextOfLatestToast());

        // The chats are reached through the media hub.
        Activity hub = open(home, com.karumi.dexter.R.id.message, MainActivityNew.class);
        open(hub, R.id.btn_wp_chat, chatt_MainActivity.class);
        open(home, R.id.quickreply, MyStatusActivity.class);
        open(home, R.id.textrepeater, TextRepeaterActivity.class);
        open(home, R.id.settings, Captionitem.class);
        open(home, R.id.whtsstatus, AllStatusActivity.class);
        // The privacy link starts a view intent with no app component, so open cannot be used;
        // only the action is checked.
        home.findViewById(R.id.privacypolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        // A new home screen asks again; YES opens the notification-listener settings.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(again).getNextStartedActivity().getAction());

        // Back once warns; a second back within 2 s exits.
        HomeActivity.lastBackPressTime = 0;
        home.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
