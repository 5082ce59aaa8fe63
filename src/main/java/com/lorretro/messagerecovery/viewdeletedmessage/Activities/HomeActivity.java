/*
 * Home screen. On creation it checks run-time permissions and asks for any that are missing: the
 * storage pair below API 33, or the media, foreground service and notification permissions from
 * API 33. It then shows a prompt that can't be cancelled when no notification listener of this
 * package is enabled. Six image buttons each open another activity or a web page. The listener
 * check reads a secure setting and runs again after the user returns from the listener settings
 * screen. Leaving through back needs two presses within two seconds.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.Activities;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.MyStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.captionss.Captionitem;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.MainActivityNew;
import com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity.TextRepeaterActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances and survives recreation of the activity within the
     * process. Its start value of 0 makes the first back press always show the toast.
     */
    public static long lastBackPressTime;
    public ImageView messageButton;
    public ImageView privacyPolicyButton;
    public ImageView quickReplyButton;
    /**
     * The same value 1 is also the request code for the listener settings screen, and
     * onActivityResult doesn't look at either code.
     */
    public final int permissionRequestCode = 1;
    public ImageView settingsButton;
    public ImageView statusButton;
    public ImageView textRepeaterButton;

    public final void onCreate(Bundle bundle) {
        boolean granted;
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);
        // Indexes 0 and 1 must stay the storage permissions, because only those two are checked
        // below API 33, although all four are requested there.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.FOREGROUND_SERVICE", "android.permission.POST_NOTIFICATIONS"};
        String[] mediaPermissions = null;
        // TIRAMISU is API 33, where media access is split into image, audio and video permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.FOREGROUND_SERVICE", "android.permission.POST_NOTIFICATIONS"};
            boolean allGranted = true;
            // The loop bound 5 is hard-coded and must match the array length.
            for (int i = 0; i < 5; i++) {
                // A single denied entry makes the whole set count as missing, and the full set is
                // then requested again.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, mediaPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            granted = allGranted;
        } else {
            boolean allGranted = true;
            // Below 33 only the two storage permissions are asked at run time; the others are
            // granted at install or, like the notification permission, don't exist there and
            // always read as denied.
            for (int i = 0; i < 2; i++) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            granted = allGranted;
        }
        if (!granted) {
            // The array requested is the same one the branch above chose, so from API 33 the old
            // storage permissions are never asked for.
            androidx.core.app.ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : permissions, permissionRequestCode);
        }
        this.messageButton = findViewById(com.karumi.dexter.R.id.message);
        this.privacyPolicyButton = findViewById(R.id.privacypolicy);
        this.textRepeaterButton = findViewById(R.id.textrepeater);
        this.settingsButton = findViewById(R.id.settings);
        this.statusButton = findViewById(R.id.whtsstatus);
        this.quickReplyButton = findViewById(R.id.quickreply);
        // Checked on every onCreate, so recreating the activity, as on rotation, shows the prompt
        // again while access is still off.
        if (!isNotificationListenerEnabled()) {
            try {
                // Any exception while building or showing the dialog is printed and swallowed, so
                // the button listeners below are still attached.
                showNotificationAccessDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FrameLayout adBanner = (FrameLayout) findViewById(R.id.admob_banner);
        this.quickReplyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.startActivity(new Intent(homeActivity, MyStatusActivity.class));
            }
        });
        this.messageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.startActivity(new Intent(homeActivity, MainActivityNew.class));
            }
        });
        this.textRepeaterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.startActivity(new Intent(homeActivity, TextRepeaterActivity.class));
            }
        });
        // If no installed app handles ACTION_VIEW for the URL, startActivity throws
        // ActivityNotFoundException, and the user sees a toast instead of a crash.
        this.privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                try {
                    homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(homeActivity, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        this.settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.startActivity(new Intent(homeActivity, Captionitem.class));
            }
        });
        this.statusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeActivity homeActivity = HomeActivity.this;
                homeActivity.startActivity(new Intent(homeActivity, AllStatusActivity.class));
            }
        });
    }

    /**
     * Fills the builder's AlertParams directly. With mCancelable false, back and outside taps
     * don't close the dialog, so the user must pick YES or NO. YES opens the system notification
     * listener settings for a result, which brings control back to onActivityResult. NO only
     * dismisses the dialog and shows a toast.
     */
    public final void showNotificationAccessDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Give Notification Access!!";
        params.mMessage = "Give Notification access to the '" + getResources().getString(com.karumi.dexter.R.string.app_name) + "'in order get  messages from notification";
        params.mCancelable = false;
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                Toast.makeText(HomeActivity.this, "Application will not work without this permission", Toast.LENGTH_SHORT).show();
            }
        };
        params.mNegativeButtonText = "NO";
        params.mNegativeButtonListener = negativeListener;
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                try {
                    HomeActivity.this.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 1);
                } catch (Exception e) {
                    // Settings screen unavailable; nothing else to do
                }
            }
        };
        params.mPositiveButtonText = "YES";
        params.mPositiveButtonListener = positiveListener;
        builder.create().show();
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        isNotificationListenerEnabled();
    }

    public final void onBackPressed() {
        // With a previous press at 10000 ms, a press at 11500 exits (12000 > 11500), while one at
        // 12500 only shows the toast. The time is updated on every press, including the one that
        // exits.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onResume() {
        super.onResume();
    }

    /**
     * The setting holds flattened component names joined by ':'. A match on package name alone is
     * enough, so any listener service in this package counts. For example, with package
     * com.example, the value "a.b/.X:com.example/.Svc" gives true. A null or empty value gives
     * false, and entries that don't parse come back null and are skipped.
     */
    public final boolean isNotificationListenerEnabled() {
        String packageName = getPackageName();
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(enabledListeners)) {
            for (String flattened : enabledListeners.split(":")) {
                ComponentName componentName = ComponentName.unflattenFromString(flattened);
                if (componentName != null && TextUtils.equals(packageName, componentName.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
