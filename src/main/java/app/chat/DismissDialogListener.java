/*
 * Dialog button listener with an empty body, so clicking only lets the dialog close.
 */
package app.chat;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        return;
    }

}
