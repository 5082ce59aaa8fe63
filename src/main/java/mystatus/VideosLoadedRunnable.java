/*
 * Runs on the main thread about a second after the background scan ends. It attaches a new grid
 * adapter when a videos list exists, hides the loading view and shows the empty view when there is
 * nothing to show.
 */
package mystatus;

import android.view.View;

import adapters.MediaGridAdapter;
import model.MediaItem;

import java.util.ArrayList;

public final class VideosLoadedRunnable implements Runnable {
    public final MyStatusVideosFragment.LoadTask task;

    @Override
    public final void run() {
        MyStatusVideosFragment fragment = task.fragment;
        // Without the folder no adapter is attached here, yet the loader is still hidden and the
        // empty view shown below.
        if (fragment.mediaList != null) {
            MediaGridAdapter adapter = fragment.adapter = new MediaGridAdapter(fragment, fragment.mediaList, fragment);
            fragment.gridView.setAdapter(adapter);
        }
        fragment.loaderLayout.setVisibility(View.GONE);
        ArrayList<MediaItem> mediaList = fragment.mediaList;
        // A null list is treated the same as an empty one.
        if (mediaList != null && mediaList.size() != 0) {
            fragment.emptyLayout.setVisibility(View.GONE);
        } else {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public VideosLoadedRunnable(MyStatusVideosFragment.LoadTask task) {
        this.task = task;
    }
}
