/*
 * Dialog button listener that does nothing, so the click only closes the dialog.
 */
package app.chat;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {


    }
}
