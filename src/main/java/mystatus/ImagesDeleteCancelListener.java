/*
 * Dismisses the delete confirmation dialog and leaves the files and the selection untouched.
 */
package mystatus;

import android.content.DialogInterface;

public final class ImagesDeleteCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
