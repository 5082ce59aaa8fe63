// Stand-in for Glide's RequestBuilder (not served here): into() decodes the file path or
// file/content URI synchronously with the platform and shows it; a video shows a frame.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Locale;

/**
 * Unlike Glide, which loads on a background thread, caches results and scales them to the view's
 * size, into() here decodes the full-size bitmap on the calling thread with no cache, and the
 * constructor ignores its Glide, manager and class arguments.
 */
public final class RequestBuilder<T> {
    private final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(String path) {
        model = path;
        return this;
    }

    public RequestBuilder<T> loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    // Theme and signature do not change what is decoded here.
    public RequestBuilder<T> applyResourceThemeAndSignature(RequestBuilder<T> builder) {
        return builder;
    }

    public void into(ImageView view) {
        view.setImageDrawable(null);
        Bitmap bitmap = null;
        try {
            bitmap = decode();
        } catch (Exception e) {
            // Unreadable files leave the view without a picture.
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode() throws Exception {
        if (model == null) {
            return null;
        }
        Uri uri = model instanceof Uri ? (Uri) model : null;
        String path = uri == null ? model.toString() : null;
        if (path != null && path.contains("://")) {
            uri = Uri.parse(path);
            path = null;
        }
        if (uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
            uri = null;
        }
        if (path != null) {
            String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime != null && mime.startsWith("video/")) {
                return frame(path, null);
            }
            return BitmapFactory.decodeFile(path);
        }
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        if (mime != null && mime.startsWith("video/")) {
            return frame(null, uri);
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private Bitmap frame(String path, Uri uri) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }
}
