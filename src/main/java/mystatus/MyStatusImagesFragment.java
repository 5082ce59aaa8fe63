/*
 * Shows the files of a fixed images folder under the public Downloads directory in a selectable
 * grid, with select-all and delete. onCreateView binds the views and starts LoadTask, which scans
 * the folder on a worker thread and then posts ImagesLoadedRunnable to build the adapter. The
 * adapter reports selection changes through onSelectionChanged, which mirrors them into
 * selectedList, and the delete listeners read and clear that list. onActivityResult repeats the
 * scan on the main thread.
 */
package mystatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapters.MediaGridAdapter;
import model.MediaItem;
import sorting.FileOrder;
import strings.StringBuilders;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyStatusImagesFragment extends androidx.fragment.app.Fragment implements MediaGridAdapter.SelectionListener {
    public LinearLayout actionLayout;
    public RelativeLayout emptyLayout;
    public GridView gridView;
    public RelativeLayout loaderLayout;
    public MediaGridAdapter adapter;
    public CheckBox selectAllCheckBox;
    /**
     * Reassigned to a new list on every load, and each load path then builds a fresh
     * MediaGridAdapter over it.
     */
    public ArrayList<MediaItem> mediaList = new ArrayList<>();
    /**
     * Ticked items in list order; rebuilt by onSelectionChanged and the select-all box and emptied
     * by the delete confirm listener.
     */
    public final ArrayList<MediaItem> selectedList = new ArrayList<>();
    public final int requestCode;

    // Reads the saved status images from the downloads folder
    public final void loadMedia() {
        String separator;
        // Joins the fixed folder names with File.separator under the Downloads directory; this
        // runs on LoadTask's worker thread, or on the main thread after an activity result.
        File file = new File(StringBuilders.appendAll(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString())
                .append(separator = File.separator).append("Whats Delete").append(separator).append("Media"), separator,
                "LorreTro Statuses/Images"));
        // The list is reset before the folder check, so a missing folder gives an empty list, not
        // the previous contents.
        mediaList = new ArrayList<>();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles gives null when the folder can't be read; the list stays empty then.
            if (files == null) {
                return;
            }
            // FileOrder sets the grid order, and every entry of the folder, subfolders included,
            // becomes one MediaItem.
            Arrays.sort(files, FileOrder.INSTANCE);
            for (File child : files) {
                mediaList.add(new MediaItem(child.getAbsolutePath()));
            }
        }
    }

    /**
     * Rebuilds selectedList from the selected flags of the adapter's items, then syncs the
     * select-all box and the action bar with it.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onSelectionChanged(List<MediaItem> list) {
        ArrayList<MediaItem> selectedList = this.selectedList;
        selectedList.clear();
        for (MediaItem item : list) {
            if (item.selected) {
                selectedList.add(item);
            }
        }
        // Example: with 4 items and 4 selected the box is checked, with 3 of 4 it is not; with
        // none selected both sizes can be 0, so the empty branch below unchecks it again.
        selectAllCheckBox.setChecked(selectedList.size() == mediaList.size());
        boolean empty = selectedList.isEmpty();
        // The action bar shows only while something is
        // selected.
        int visibility = View.VISIBLE;
        View view;
        if (!empty) {
            view = actionLayout;
        } else {
            selectAllCheckBox.setChecked(false);
            view = actionLayout;
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.layout.fragment_mystatus,
                group, false);
        loaderLayout = (RelativeLayout) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.loaderLay);
        emptyLayout = (RelativeLayout) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.emptyLay);
        gridView = (GridView) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.videoGrid);
        // loaderLayout must be bound before execute, because AsyncTask runs onPreExecute inside
        // execute on this thread and that method shows the view.
        new MyStatusImagesFragment.LoadTask().execute(new Void[0]);
        actionLayout = (LinearLayout) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.actionLay);
        ((LinearLayout) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.deleteIV))
                .setOnClickListener(new ImagesDeleteClickListener(this));
        (selectAllCheckBox = (CheckBox) view.findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.selectAll))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // A change made by setChecked from code, as in onSelectionChanged, happens while
                // the box isn't pressed and leaves the selection alone.
                if (button.isPressed()) {
                    MyStatusImagesFragment fragment = MyStatusImagesFragment.this;
                    // Emptied first and refilled only in the select-all branch, so unchecking
                    // leaves it empty.
                    fragment.selectedList.clear();
                    int i = 0;
                    // Select all when any item is still unselected
                    for (int j = 0; j < fragment.mediaList.size(); j++) {
                        if (!fragment.mediaList.get(j).selected) {
                            isChecked = true;
                            break;
                        }
                    }
                    // Example: with 3 items and 1 unticked, the scan forces isChecked to true and
                    // all 3 get ticked and listed; with all 3 ticked, the user's uncheck keeps
                    // isChecked false and all are unticked.
                    if (isChecked) {
                        for (; i < fragment.mediaList.size(); i++) {
                            fragment.mediaList.get(i).selected = true;
                            fragment.selectedList.add(fragment.mediaList.get(i));
                        }
                        fragment.selectAllCheckBox.setChecked(true);
                        fragment.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        for (int j = 0; j < fragment.mediaList.size(); j++) {
                            fragment.mediaList.get(j).selected = false;
                        }
                        fragment.actionLayout.setVisibility(View.GONE);
                    }
                    // The item flags were changed directly, so the adapter is told to redraw.
                    fragment.adapter.notifyDataSetChanged();
                    return;
                }
            }
        });
        return view;
    }

    public MyStatusImagesFragment() {
        // Compared with both the request code and the result code in onActivityResult; only the pair 10 and 10
        // triggers a reload.
        requestCode = 10;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        int expectedCode = this.requestCode;
        if (requestCode == expectedCode && resultCode == expectedCode) {
            // Reloads on the main thread with no loader view or delay: the old adapter is
            // notified, the folder is rescanned into a new list, and a fresh adapter replaces the
            // old one.
            adapter.notifyDataSetChanged();
            loadMedia();
            MediaGridAdapter newAdapter = adapter = new MediaGridAdapter(this, mediaList, this);
            gridView.setAdapter(newAdapter);
            actionLayout.setVisibility(View.GONE);
            selectAllCheckBox.setChecked(false);
        }
    }

    /**
     * Runs loadMedia off the main thread, shows the loader view before the scan and hands off to
     * ImagesLoadedRunnable after it; the fragment field lets that runnable reach the outer
     * fragment.
     */
    public final class LoadTask extends AsyncTask<Void, Void, Void> {
        public final MyStatusImagesFragment fragment = MyStatusImagesFragment.this;

        @Override
        public final Void doInBackground(Void... voids) {
            MyStatusImagesFragment.this.loadMedia();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler is created here on the main thread, so the runnable runs there and the
            // loader stays visible for the scan plus about one second.
            new Handler().postDelayed(new ImagesLoadedRunnable(this), 1000L);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            MyStatusImagesFragment.this.loaderLayout.setVisibility(View.VISIBLE);
        }
    }
}
