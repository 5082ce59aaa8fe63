package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/** WhatsApp's media folder of one type (0 audios, 1 GIFs, 2 images, 3 videos) and its files. */
public class MediaFileHelper {
    private static final String[] KINDS = {"Audio", "Animated Gifs", "Images", "Video"};
    public static String audioPath;
    public static String folderPath;
    public final String path;
    /** The list the load tasks refill. */
    public final ArrayList<File> files = new ArrayList<>();

    public MediaFileHelper(Context context, int type) {
        File storage = Environment.getExternalStorageDirectory();
        // Newer versions keep their media under Android/media; older ones at the storage root.
        File folder = new File(storage, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp " + KINDS[type]);
        if (!folder.exists()) {
            folder = new File(storage, "WhatsApp/Media/WhatsApp " + KINDS[type]);
        }
        this.path = folder.getPath();
        if (type == 0) {
            audioPath = path;
        } else if (type == 1) {
            folderPath = path;
        }
    }

    /** The plain files of the folder (none when it cannot be read). */
    public ArrayList<File> getFiles() {
        ArrayList<File> result = new ArrayList<>();
        File[] listed = new File(path).listFiles();
        if (listed != null) {
            for (File file : listed) {
                if (!file.isDirectory()) {
                    result.add(file);
                }
            }
        }
        return result;
    }
}
