/*
 * Creates empty media files under Robolectric's external storage, then opens the hub and each
 * media screen, waits for its background load, counts the listed items and taps the first one.
 * Files must exist before a screen opens, since each screen scans its folders when it loads. open
 * polls until either the list or the no-data view appears. tapFirst checks the viewer intent's
 * target and file folder. The audio screen is checked through its player dialog and the drawable
 * its play button shows.
 */
package recovered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.MainActivityNew;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.ViewImage;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.ViewVideo;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios.Audios_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_gifs.Gifs_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_images.Images_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos.Videos_Activity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Issue 9: the hub opens the media screens; each lists its folder's files and opens a tapped one. */
@RunWith(RobolectricTestRunner.class)
public class RecoveredMediaTest {

    /**
     * Makes the folders and an empty file under the shadowed storage root, returning it so callers
     * can compare its parent folder.
     */
    private static File place(String folder, String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    // Opens the hub's screen and waits for its load task; returns its list.
    private static RecyclerView open(Class<? extends Activity> screen, int listId) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Up to 200 rounds of 10 ms, about 2 s, until either the no-data view or the list becomes
        // visible, whichever the scan's result chooses.
        for (int i = 0; i < 200 && activity.findViewById(R.id.nodatacons).getVisibility() != View.VISIBLE
                && activity.findViewById(listId).getVisibility() != View.VISIBLE; i++) {
            // Real sleep lets the worker thread progress; idling then runs the results it posted
            // to the main thread.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One more idle lets the adapter bind its rows, so getChildCount reflects the items found.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(listId);
    }

    private static Intent tapFirst(RecyclerView list, Class<?> viewer, File expected) {
        list.getChildAt(0).performClick();
        // The list's context is the screen itself, whose shadow records the intent the tap
        // started.
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        // The path of a file of that folder (the order of a folder listing is not fixed).
        assertEquals(expected.getParent(), new File(intent.getStringExtra("URL")).getParent());
        return intent;
    }

    @Test
    public void screensListTheirFoldersAndOpenTappedFiles() throws Exception {
        // The newer media path; videos go only under the older root so the video screen must scan
        // that folder too.
        String media = "Android/media/com.whatsapp/WhatsApp/Media/";
        File image = place(media + "WhatsApp Images", "a.jpg");
        place(media + "WhatsApp Images", "b.jpg");
        // Videos only in the older folder.
        File video = place("WhatsApp/Media/WhatsApp Video", "v.mp4");
        File audio = place(media + "WhatsApp Audio", "song.mp3");
        // Registers a 4000 ms duration for the audio file's path so the shadow media player can
        // prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));

        // A double tap on the hub opens one screen.
        MainActivityNew hub = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        hub.findViewById(R.id.btn_Image).performClick();
        // The second tap is swallowed: only one intent is recorded and the queue is then empty.
        hub.findViewById(R.id.btn_Image).performClick();
        assertEquals(Images_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(hub).getNextStartedActivity());
        // After a second has passed, the hub accepts a tap again and starts the GIF screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        hub.findViewById(R.id.btn_Gif).performClick();
        assertEquals(Gifs_Activity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        RecyclerView images = open(Images_Activity.class, R.id.images_recycleview);
        // Two images were placed, so two rows.
        assertEquals(2, images.getChildCount());
        Activity viewImage = Robolectric.buildActivity(ViewImage.class, tapFirst(images, ViewImage.class, image)).setup().get();
        viewImage.findViewById(R.id.iv_back).performClick();
        assertTrue(viewImage.isFinishing());

        RecyclerView videos = open(Videos_Activity.class, R.id.videos_recycleview);
        // The single video comes only from the older folder.
        assertEquals(1, videos.getChildCount());
        Activity viewVideo = Robolectric.buildActivity(ViewVideo.class, tapFirst(videos, ViewVideo.class, video)).setup().get();
        ShadowVideoView player = shadowOf((VideoView) viewVideo.findViewById(R.id.videoView));
        assertEquals(video.getAbsolutePath(), player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        viewVideo.findViewById(R.id.iv_back).performClick();
        assertTrue(viewVideo.isFinishing());

        // No GIFs: the no-data view shows.
        RecyclerView gifs = open(Gifs_Activity.class, R.id.recycleview_gifs);
        // With no GIF files the list stays GONE and the no-data view shows instead.
        assertEquals(View.GONE, gifs.getVisibility());
        assertEquals(View.VISIBLE, ((Activity) gifs.getContext()).findViewById(R.id.nodatacons).getVisibility());

        // A tapped audio opens the player dialog; its button plays and pauses.
        RecyclerView audios = open(Audios_Activity.class, R.id.audios_recycleview);
        assertEquals(1, audios.getChildCount());
        audios.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView button = dialog.findViewById(R.id.play);
        // Each tap swaps the button's drawable: pause after the first tap, play after the second.
        button.performClick();
        assertEquals(R.drawable.pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.play, shadowOf(button.getDrawable()).getCreatedFromResId());
        dialog.cancel();
    }
}
