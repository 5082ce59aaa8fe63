/*
 * Asks the user to confirm before deleting the selected videos. A tap on the delete control opens
 * a dialog that hands yes to VideosDeleteConfirmListener and no to VideosDeleteCancelListener.
 */
package mystatus;

import android.app.AlertDialog;
import android.view.View;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

public final class VideosDeleteClickListener implements View.OnClickListener {
    public final MyStatusVideosFragment fragment;

    public VideosDeleteClickListener(MyStatusVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyStatusVideosFragment fragment = this.fragment;
        // With an empty selection the tap is ignored and no dialog opens.
        if (!fragment.selectedList.isEmpty()) {
            // The yes label sits on the negative button and no on the positive one, so each
            // listener is tied to its label rather than to the button role.
            new AlertDialog.Builder(fragment.requireContext()).setMessage(fragment.getResources().getString(R.string.delete_alert)).setCancelable(true)
                    .setNegativeButton(fragment.getResources().getString(R.string.yes), new VideosDeleteConfirmListener(this))
                    .setPositiveButton(fragment.getResources().getString(R.string.no), new VideosDeleteCancelListener()).create().show();
        }
    }
}
