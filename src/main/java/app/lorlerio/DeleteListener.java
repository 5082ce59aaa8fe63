/*
 * Tries to delete each selected item of the fragment through DocumentsContract when the dialog
 * button is clicked. It then drops only the deleted items from the shown list, clears the
 * selection and hides the action bar. One toast sums up the batch: error if any item was missing
 * or failed, success if all were deleted, and none if nothing was selected.
 */
package app.lorlerio;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import model.MediaItem;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;

import androidx.documentfile.provider.DocumentsContractApi19;

public class DeleteListener implements DialogInterface.OnClickListener {
    private final RecentFragment fragment;

    public DeleteListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 means no item was tried, 0 that at least one failed, and 1 that all tried so far
        // succeeded. Example: with three items where the second is missing, it goes 1, then 0, and
        // the third success sees 0 and keeps it, so the error toast shows though two files went.
        int result = -1;
        // Gathers only deleted items, so missing or failed ones stay listed.
        ArrayList<MediaItem> toDelete = new ArrayList<>();
        for (MediaItem status : fragment.selected) {
            Context context = fragment.getActivity();
            Uri fileUri = Uri.parse(status.path);
            if(DocumentsContractApi19.exists(context,fileUri)){
                boolean deleted = false;
                try {
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(),fileUri);
                } catch (Exception e) {
                    // a failed delete counts as not deleted
                }
                if(deleted){
                    toDelete.add(status);
                    // an earlier failure keeps the error toast
                    if(result == 0){
                        continue;
                    }
                    result = 1;
                    continue;
                }
            }
            result = 0;
        }
        fragment.selected.clear();
        for(MediaItem status : toDelete){
            fragment.statuses.remove(status);
        }
        fragment.adapter.notifyDataSetChanged();
        if(result == 0){
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        }
        else if(result == 1){
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }
        fragment.actionLayout.setVisibility(View.GONE);
        fragment.selectAllBox.setChecked(false);

    }
}
