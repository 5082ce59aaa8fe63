package app.gifs;

import android.app.Activity;

import app.images.ImagesAdapter;

import java.io.File;
import java.util.ArrayList;

/** The GIF grid: the same rows as the images grid. */
public final class GifsAdapter extends ImagesAdapter {
    public GifsAdapter(Activity activity, ArrayList<File> files) {
        super(activity, files);
    }
}
