/*
 * Drives the status tabs and the saved-status screen over a content provider, TreeProvider, that
 * serves a local folder as a granted document tree. statuses() writes three files with distinct
 * times and registers the provider; the tree URI goes into PrefsHelper's preferences before a
 * screen opens, since the tabs read it when they load. Screens are opened from HomeActivity
 * buttons, tabs are found by the ViewPager's fragment tags, and each background load is awaited
 * with waitLoaded before its grid is read. Preview intents pass through a parcel as a real start
 * would. Saved files land under a fixed folder in the public Downloads directory, split into
 * Images and Videos.
 */
package statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorretro.messagerecovery.viewdeletedmessage.Activities.HomeActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.MyStatusActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.PreviewActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.VideoPlayerActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import app.lorlerio.BusinessStatusFragment;
import app.lorlerio.RecentFragment;
import app.lorlerio.WhatsappStatusFragment;
import app.status.RecentAdapter;
import model.MediaItem;
import mystatus.MyStatusImagesFragment;
import mystatus.MyStatusVideosFragment;
import utils.PrefsHelper;

/**
 * Issues 10 and 11 as a user meets them: the status tabs over a granted .Statuses folder with the
 * preview, and the saved statuses in MyStatusActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Waits for the tab's load; the names its grid lists.
    private static List<String> shown(RecentFragment tab) throws InterruptedException {
        // The grid is read only after the loader hides, through the RecentAdapter's items list.
        waitLoaded(tab.loaderLayout);
        return names(((RecentAdapter) tab.gridView.getAdapter()).items);
    }

    @Test
    public void tabsListSaveDeleteAndPreviewTheGrantedStatuses() throws Exception {
        // The files and the provider come first so the tree URI stored next points at something
        // served.
        statuses();
        String tree = TreeProvider.tree().toString();
        // commit writes synchronously, so both keys are set before the screen reads them.
        PrefsHelper.getPreferences(app).edit().putString(PrefsHelper.WHATSAPP_TREE, tree)
                .putString(PrefsHelper.BUSINESS_TREE, tree).commit();
        AllStatusActivity screen = fromHome(R.id.whtsstatus, AllStatusActivity.class);
        // Tabs 0 to 2 are the fragments the pager's adapter created for those positions.
        RecentFragment whatsapp = tab(screen, screen.viewPager, 0);
        RecentFragment business = tab(screen, screen.viewPager, 1);
        RecentFragment gb = tab(screen, screen.viewPager, 2);
        assertTrue(whatsapp instanceof WhatsappStatusFragment && business instanceof BusinessStatusFragment);
        // The modification times put new (3,000,000) before mid (2,000,000) before old
        // (1,000,000); this differs from the write order old, new, mid, so the order proves the
        // tabs sort by time.
        List<String> newestFirst = Arrays.asList("new.mp4", "mid.jpg", "old.jpg");
        assertEquals(newestFirst, shown(whatsapp));
        assertEquals(newestFirst, shown(business));

        // GB's tab has no folder: its access button opens the picker at GB's folder once GB is installed.
        assertEquals(View.VISIBLE, gb.accessLayout.getVisibility());
        screen.tabLayout.getTabAt(2).view.performClick();
        assertEquals(2, screen.viewPager.getCurrentItem());
        // The package is installed and a primary emulated volume added before the tap, so the
        // access button can build the picker's initial location on that volume.
        PackageInfo gbApp = new PackageInfo();
        gbApp.packageName = "com.gbwhatsapp";
        shadowOf(app.getPackageManager()).installPackage(gbApp);
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted")
                .setIsPrimary(true).setIsEmulated(true).build());
        gb.accessLayout.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("/document/primary%3AGBWhatsApp%2FMedia%2F.Statuses"));
        // Returning the provider's tree as the picker's result makes the screen store it as tab
        // 2's path and load that tab.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TreeProvider.tree()));
        assertEquals(tree, PrefsHelper.getGbPath(app));
        assertEquals(newestFirst, shown(gb));

        // The popup's Whatsapp row goes back to that tab and reloads it.
        screen.findViewById(R.id.whatsIV).performClick();
        screen.popupDialog.findViewById(R.id.btn_wapp).performClick();
        assertFalse(screen.popupDialog.isShowing());
        assertEquals(0, screen.viewPager.getCurrentItem());
        // Right after the tap the loader shows again, so the tab really reloads rather than
        // keeping its old grid.
        assertEquals(View.VISIBLE, whatsapp.loaderLayout.getVisibility());
        assertEquals(newestFirst, shown(whatsapp));

        // Saving two: each lands in the saved folder of its type.
        select(whatsapp.gridView, 0);
        select(whatsapp.gridView, 2);
        whatsapp.getView().findViewById(R.id.downloadIV).performClick();
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Each file goes by its type: the mp4 into Videos, the jpg into Images.
        assertTrue(saved("Videos/new.mp4").isFile() && saved("Images/old.jpg").isFile());
        assertFalse(saved("Images/mid.jpg").exists());

        // Deleting one after the confirmation (its "yes" is the negative button).
        select(whatsapp.gridView, 1);
        whatsapp.getView().findViewById(R.id.deleteIV).performClick();
        confirm(AlertDialog.BUTTON_NEGATIVE);
        // The file disappears from the folder the provider serves, so the delete went through the
        // provider.
        assertFalse(new File(TreeProvider.dir, "mid.jpg").exists());
        // The tab reloads after deleting and lists the two that remain.
        assertEquals(Arrays.asList("new.mp4", "old.jpg"), shown(whatsapp));

        // The video's preview: play icon, player, download, share, repost, delete.
        cell(whatsapp.gridView, 0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // Parcelling makes the preview receive its extras the way a real start would deliver them.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, parcelled(opened)).setup().get();
        View page = preview.viewPager.getChildAt(0);
        // Page 0 is the video and shows the play icon; page 1 is old.jpg and hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iconplayer).getVisibility());
        assertEquals(View.GONE, preview.viewPager.getChildAt(1).findViewById(R.id.iconplayer).getVisibility());
        page.findViewById(R.id.imageView).performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        Uri video = TreeProvider.document("new.mp4");
        // The player plays the provider's document URI, not a file path.
        assertEquals(video.toString(), shadowOf(player.videoView).getVideoPath());

        // The copy saved earlier is removed so the preview's download has to write it again.
        assertTrue(saved("Videos/new.mp4").delete());
        preview.downloadButton.performClick();
        // The preview's toast uses saved_success, a different string from the tab's save_success.
        assertEquals(app.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast());
        assertTrue(saved("Videos/new.mp4").isFile());
        preview.shareButton.performClick();
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals(video, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing names no package, so any app may take it; repost targets the package checked
        // next.
        assertNull(share.getPackage());
        preview.repostButton.performClick();
        Intent repost = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(video, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        preview.deleteButton.performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(TreeProvider.dir, "new.mp4").exists());
        // The pager drops the deleted page, leaving one, and the preview sets result code 10.
        assertEquals(1, preview.viewPager.getAdapter().getCount());
        assertEquals(10, shadowOf(preview).getResultCode());
        // Back on the tab, the deleted status is gone.
        shadowOf(screen).receiveResult(opened, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(Arrays.asList("old.jpg"), names(((RecentAdapter) whatsapp.gridView.getAdapter()).items));
    }

    // Waits for the tab's load; the names its grid lists, or null when the empty view shows.
    private static List<String> shown(MyStatusImagesFragment tab) throws InterruptedException {
        waitLoaded(tab.loaderLayout);
        return tab.emptyLayout.getVisibility() == View.VISIBLE ? null : names(tab.adapter.items);
    }

    private static List<String> shown(MyStatusVideosFragment tab) throws InterruptedException {
        waitLoaded(tab.loaderLayout);
        return tab.emptyLayout.getVisibility() == View.VISIBLE ? null : names(tab.adapter.items);
    }

    @Test
    public void savedStatusesShowNewestFirstAndCanBeDeleted() throws Exception {
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        MyStatusActivity screen = fromHome(R.id.quickreply, MyStatusActivity.class);
        // Before any save both tabs show their empty view, which shown reports as null.
        assertEquals(null, shown((MyStatusImagesFragment) tab(screen, screen.viewPager, 0)));
        assertEquals(null, shown((MyStatusVideosFragment) tab(screen, screen.viewPager, 1)));

        // Save all three from the WhatsApp tab, then date the pictures as if saved at different times.
        statuses();
        PrefsHelper.getPreferences(app).edit().putString(PrefsHelper.WHATSAPP_TREE, TreeProvider.tree().toString()).commit();
        AllStatusActivity statusScreen = fromHome(R.id.whtsstatus, AllStatusActivity.class);
        RecentFragment whatsapp = tab(statusScreen, statusScreen.viewPager, 0);
        assertEquals(3, shown(whatsapp).size());
        // The box is marked pressed before the click, as a finger press would leave it, so all
        // three are selected.
        whatsapp.selectAllBox.setPressed(true);
        whatsapp.selectAllBox.performClick();
        whatsapp.getView().findViewById(R.id.downloadIV).performClick();
        // The saved pictures are dated mid at 5,000,000 and old at 4,000,000 so the saved screen
        // has a fixed newest-first order.
        assertTrue(saved("Images/mid.jpg").setLastModified(5000000) && saved("Images/old.jpg").setLastModified(4000000));

        // A new screen is built after saving so its tabs list the new files.
        screen = fromHome(R.id.quickreply, MyStatusActivity.class);
        MyStatusImagesFragment photos = tab(screen, screen.viewPager, 0);
        assertEquals(Arrays.asList("mid.jpg", "old.jpg"), shown(photos));
        assertEquals(Arrays.asList("new.mp4"), shown((MyStatusVideosFragment) tab(screen, screen.viewPager, 1)));

        // Deleting a selection after the confirmation (its "yes" is the negative button).
        select(photos.gridView, 1);
        photos.getView().findViewById(R.id.deleteIV).performClick();
        confirm(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertFalse(saved("Images/old.jpg").exists());
        // Only mid.jpg is left in the grid.
        assertEquals(1, photos.gridView.getAdapter().getCount());

        // The preview of a saved file: no download, shared through the app's file provider, deleted.
        cell(photos.gridView, 0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, parcelled(opened)).setup().get();
        // A file that is already saved gets no download button.
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
        preview.shareButton.performClick();
        Uri shared = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI comes from the app's file provider; reading its first byte gives 'm'
        // because each file's content is its own name, so this is mid.jpg.
        assertEquals(app.getPackageName() + ".provider", shared.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            assertEquals('m', in.read());
        }
        preview.deleteButton.performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertFalse(saved("Images/mid.jpg").exists());
        // Deleting the preview's only item finishes the preview.
        assertTrue(preview.isFinishing());
        // Repost on the emptied preview only closes it.
        preview.repostButton.performClick();
        assertTrue(preview.isFinishing());
        shadowOf(screen).receiveResult(opened, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The returned result empties the grid.
        assertEquals(0, photos.gridView.getAdapter().getCount());
    }

    @Test
    public void aFailedDeleteLeavesTheOthersDeletedAndSaysSo() throws Exception {
        statuses();
        PrefsHelper.getPreferences(app).edit().putString(PrefsHelper.WHATSAPP_TREE, TreeProvider.tree().toString()).commit();
        AllStatusActivity statusScreen = fromHome(R.id.whtsstatus, AllStatusActivity.class);
        RecentFragment whatsapp = tab(statusScreen, statusScreen.viewPager, 0);
        // The three statuses load before selecting.
        assertEquals(3, shown(whatsapp).size());
        // Positions 0 and 1 are new.mp4 and mid.jpg.
        select(whatsapp.gridView, 0);
        select(whatsapp.gridView, 1);
        // The first of the two is gone before the delete.
        assertTrue(new File(TreeProvider.dir, "new.mp4").delete());
        whatsapp.getView().findViewById(R.id.deleteIV).performClick();
        confirm(AlertDialog.BUTTON_NEGATIVE);
        // The error toast shows, yet mid.jpg is deleted; the list keeps new.mp4, whose delete
        // failed, next to old.jpg.
        assertEquals(app.getString(R.string.delete_error), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(TreeProvider.dir, "mid.jpg").exists());
        assertEquals(Arrays.asList("new.mp4", "old.jpg"), names(((RecentAdapter) whatsapp.gridView.getAdapter()).items));

        // The same in the saved images, all selected at once.
        saved("Images").mkdirs();
        // Contents differ so the files differ; the dates make a.jpg newer than b.jpg.
        Files.write(saved("Images/b.jpg").toPath(), "b".getBytes());
        Files.write(saved("Images/a.jpg").toPath(), "a".getBytes());
        assertTrue(saved("Images/a.jpg").setLastModified(5000000) && saved("Images/b.jpg").setLastModified(4000000));
        MyStatusActivity screen = fromHome(R.id.quickreply, MyStatusActivity.class);
        MyStatusImagesFragment photos = tab(screen, screen.viewPager, 0);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), shown(photos));
        photos.selectAllCheckBox.setPressed(true);
        photos.selectAllCheckBox.performClick();
        // Any selection shows the action layout.
        assertEquals(View.VISIBLE, photos.actionLayout.getVisibility());
        // a.jpg is removed behind the screen's back so its delete fails while b.jpg's succeeds.
        assertTrue(saved("Images/a.jpg").delete());
        photos.getView().findViewById(R.id.deleteIV).performClick();
        confirm(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.delete_error), ShadowToast.getTextOfLatestToast());
        assertFalse(saved("Images/b.jpg").exists());
        // The failed a.jpg stays in the grid as its only item, and the action layout hides once
        // the delete is done.
        assertEquals(1, photos.gridView.getAdapter().getCount());
        assertEquals(View.GONE, photos.actionLayout.getVisibility());
    }

    // old.jpg, new.mp4 and mid.jpg, served as a granted tree.
    private void statuses() throws Exception {
        // The provider reads this static folder, so it is set before the provider is registered.
        TreeProvider.dir = new File(app.getFilesDir(), "Statuses");
        TreeProvider.dir.mkdirs();
        String[] names = {"old.jpg", "new.mp4", "mid.jpg"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(TreeProvider.dir, names[i]);
            // Each file holds its own name as content, which later reads use to tell files apart.
            Files.write(file.toPath(), names[i].getBytes());
            // Times by index: old 1,000,000, new 3,000,000, mid 2,000,000 ms.
            file.setLastModified(new long[]{1000000, 3000000, 2000000}[i]);
        }
        // Registers the provider under its authority so the content resolver reaches it.
        Robolectric.setupContentProvider(TreeProvider.class, TreeProvider.AUTHORITY);
    }

    // Opens the screen behind a home button.
    private static <T extends FragmentActivity> T fromHome(int button, Class<T> type) {
        // Each call builds a fresh home screen, so each target screen starts with a fresh load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T tab(FragmentActivity screen, ViewPager pager, int position) {
        // The tag "android:switcher:<pager id>_<position>" is the one FragmentPagerAdapter gives
        // its fragments; a wrong type only fails at the caller's assignment.
        return (T) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + "_" + position);
    }

    // A background load shows its loader until its results are on screen, a second after it ends.
    private static void waitLoaded(View loader) throws InterruptedException {
        // Up to 500 rounds: each sleeps 5 ms of real time for the worker and advances the main
        // looper by 100 ms, so the one-second delay after a load passes in about ten rounds.
        for (int i = 0; i < 500 && loader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) {
            // Decoding first turns encoded slashes in document URIs into real ones, so the text
            // after the last '/' is the file name.
            names.add(Uri.decode(item.path).substring(Uri.decode(item.path).lastIndexOf('/') + 1));
        }
        return names;
    }

    private static View cell(GridView grid, int position) {
        // A null convertView makes the adapter build a new cell, so its listeners act on the
        // adapter's data, not on an on-screen cell.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static void select(GridView grid, int position) {
        ((CheckBox) cell(grid, position).findViewById(com.karumi.dexter.R.id.checkbox)).performClick();
    }

    // Taps a button of the dialog on top; its listener runs from the main looper.
    private static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the button's listener and the work it posts before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File saved(String name) {
        // The fixed saved folder under Downloads; names carry their Images/ or Videos/ subfolder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Whats Delete/Media/LorreTro Statuses/" + name);
    }

    // The intent as the started activity receives it: through a parcel.
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to the start lets the intent be read back from what was just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Sets the class loader that can load MediaItem so its parcelled extras can be read.
        copy.setExtrasClassLoader(MediaItem.class.getClassLoader());
        return copy;
    }
}
