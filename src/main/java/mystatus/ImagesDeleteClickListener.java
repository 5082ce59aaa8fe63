/*
 * Asks the user to confirm before deleting the selected images. A tap on the delete control opens
 * a dialog that hands yes to ImagesDeleteConfirmListener and no to ImagesDeleteCancelListener.
 */
package mystatus;

import android.app.AlertDialog;
import android.view.View;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

public final class ImagesDeleteClickListener implements View.OnClickListener {
    public final MyStatusImagesFragment fragment;

    public ImagesDeleteClickListener(MyStatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyStatusImagesFragment fragment = this.fragment;
        // With an empty selection the tap is ignored and no dialog opens.
        if (!fragment.selectedList.isEmpty()) {
            // The yes label sits on the negative button and no on the positive one, so each
            // listener is tied to its label rather than to the button role.
            new AlertDialog.Builder(fragment.requireContext()).setMessage(fragment.getResources().getString(R.string.delete_alert)).setCancelable(true)
                    .setNegativeButton(fragment.getResources().getString(R.string.yes), new ImagesDeleteConfirmListener(this))
                    .setPositiveButton(fragment.getResources().getString(R.string.no), new ImagesDeleteCancelListener()).create().show();
        }
    }
}
