/*
 * Starts the app under Robolectric with native graphics and reports what a user would first see.
 * It takes the manifest's launcher activity, or the class named by a system property, passes the 3
 * s splash delay, and opens the screen the splash starts. It then prints that screen's class, its
 * visible texts and any showing dialog's texts, and saves a rendered PNG to target/. open builds
 * any activity from an intent's component, visibleTexts walks the view tree and save draws the
 * window into a bitmap. Only the default run also checks that all six home buttons are shown.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorretro.messagerecovery.viewdeletedmessage.Activities.HomeActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start in its host, Robolectric: launches the manifest's launcher activity, lets the
 * splash delay pass, then prints the activity on screen with its visible texts and saves a PNG of
 * it under target/. -Dstart.activity=<class name> opens that activity of the app instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty default selects the launcher path with its splash.
        String named = System.getProperty("start.activity", "");
        Intent intent;
        if (named.isEmpty()) {
            // The package manager returns the launcher intent the manifest declares.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity launcher = open(intent);
            // The splash waits 3 s before it opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The intent the splash started becomes the screen to open next, and the splash must
            // have finished.
            intent = shadowOf(launcher).getNextStartedActivity();
            assertTrue(launcher.isFinishing());
        } else {
            // A named class is opened directly, without the splash.
            intent = new Intent().setClassName(app, named);
        }
        Activity shown = open(intent);
        List<String> texts = new ArrayList<>();
        visibleTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Activity on screen: " + shown.getClass().getName());
        System.out.println("Texts visible: " + texts);
        // Dialog texts are printed only if the latest dialog is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            visibleTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog on top: " + dialogTexts);
        }
        // The path is relative to the working directory, named after the shown screen.
        File png = new File("target", shown.getClass().getSimpleName() + ".png");
        save(shown.getWindow().getDecorView(), png);
        System.out.println("Screen saved to " + png.getAbsolutePath());
        if (named.isEmpty()) {
            assertEquals(HomeActivity.class, shown.getClass());
            int[] buttons = {com.karumi.dexter.R.id.message, R.id.quickreply, R.id.textrepeater,
                    R.id.privacypolicy, R.id.settings, R.id.whtsstatus};
            for (int id : buttons) {
                assertTrue(shown.findViewById(id).isShown());
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The component's class must load and be an Activity; asSubclass throws ClassCastException
        // otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void visibleTexts(View view, List<String> out) {
        // isShown is false if this view or any ancestor is not visible, so returning here skips
        // the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped so the printed list holds only readable labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // Exact measure specs at the display size make the root fill the bitmap whatever the
        // window reported.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        // target/ may not exist yet, so its folders are made before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
