/*
 * Runs on the main thread about a second after the background scan ends. It attaches a new grid
 * adapter over the freshly loaded mediaList, hides the loading view and shows the empty view when
 * no images were found.
 */
package mystatus;

import android.view.View;

import adapters.MediaGridAdapter;
import model.MediaItem;

import java.util.ArrayList;

public final class ImagesLoadedRunnable implements Runnable {
    public final MyStatusImagesFragment.LoadTask task;

    @Override
    public final void run() {
        MyStatusImagesFragment.LoadTask task = this.task;
        MyStatusImagesFragment fragment;
        MediaGridAdapter adapter = new MediaGridAdapter(fragment = task.fragment, fragment.mediaList, fragment);
        fragment.adapter = adapter;
        fragment.gridView.setAdapter(adapter);
        fragment.loaderLayout.setVisibility(View.GONE);
        ArrayList<MediaItem> mediaList = fragment.mediaList;
        // A null list is treated the same as an empty one.
        if (mediaList != null && mediaList.size() != 0) {
            fragment.emptyLayout.setVisibility(View.GONE);
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public ImagesLoadedRunnable(MyStatusImagesFragment.LoadTask task) {
        this.task = task;
    }
}
