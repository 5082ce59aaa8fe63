/*
 * Deletes each selected video file once the user confirms, then drops the deleted items from the
 * fragment's list and refreshes the grid. It clears the selection, hides the action bar and
 * reports the outcome in a toast. It works directly on the fragment's lists and views through the
 * click listener that created it.
 */
package mystatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideosDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideosDeleteClickListener clickListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList<MediaItem> deleted = new ArrayList<>();
        VideosDeleteClickListener listener = clickListener;
        // 65535: nothing processed, 0: a deletion failed, 1: deleted
        int status = 65535;
        for (MediaItem item : listener.fragment.selectedList) {
            File file = new File(item.path);
            // A file that is already missing counts as a failure, the same as one that exists but
            // can't be deleted.
            if (file.exists() && file.delete()) {
                deleted.add(item);
                // an earlier failure keeps the error toast
                if (status == 0) {
                    continue;
                }
                status = 1;
                continue;
            }
            // Example with two selected files where the first fails: status goes 0, and the later
            // success skips the update, so the error toast shows while one item still leaves
            // mediaList.
            status = 0;
        }
        listener.fragment.selectedList.clear();
        Iterator<MediaItem> iterator = deleted.iterator();
        while (iterator.hasNext()) {
            // ArrayList.remove(Object) drops the first element equal to each deleted item.
            listener.fragment.mediaList.remove(iterator.next());
        }
        listener.fragment.adapter.notifyDataSetChanged();
        Context context;
        Resources resources;
        int messageRes;
        // Reaching here with 1 means every selected file was deleted, with 0 that at least one was
        // not; with nothing selected no toast shows.
        if (status == 0) {
            context = listener.fragment.requireContext();
            resources = listener.fragment.getResources();
            messageRes = R.string.delete_error;
            Toast.makeText(context, resources.getString(messageRes), Toast.LENGTH_SHORT).show();
        } else if (status == 1) {
            context = listener.fragment.getActivity();
            resources = listener.fragment.getResources();
            messageRes = R.string.delete_success;
            Toast.makeText(context, resources.getString(messageRes), Toast.LENGTH_SHORT).show();
        }
        // These two steps run whatever the outcome, since the selection is now empty.
        listener.fragment.actionLayout.setVisibility(View.GONE);
        listener.fragment.selectAllCheckBox.setChecked(false);
    }

    public VideosDeleteConfirmListener(VideosDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
