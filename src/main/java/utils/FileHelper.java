package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Saves statuses into the saved-status folders, tells videos from pictures and sets the locale.
 */
public final class FileHelper {
    // The video VideoPlayerActivity plays; set before starting it.
    public static String videoPath;

    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    // The video MIME type guessed from the name, "" when it is not a video.
    public static String getVideoType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video") ? type : "";
    }

    // A content URI is asked for its type; a file path goes by its name.
    public static boolean isVideo(Context context, String path) {
        String type = path.startsWith("content") ? context.getContentResolver().getType(Uri.parse(path)) : null;
        return type != null ? type.startsWith("video") : !getVideoType(path).isEmpty();
    }

    public static boolean saveStatus(Context context, String path) {
        try {
            saveFile(context, path);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Copies a file path or content URI into <Downloads>/Whats Delete/Media/LorreTro Statuses/Images or /Videos.
    public static void saveFile(Context context, String path) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Whats Delete/Media/LorreTro Statuses/" + (isVideo(context, path) ? "Videos" : "Images"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = Uri.decode(path);
        name = name.substring(name.lastIndexOf('/') + 1);
        InputStream in = path.startsWith("content")
                ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
        if (in == null) {
            throw new IOException("Cannot open " + path);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
