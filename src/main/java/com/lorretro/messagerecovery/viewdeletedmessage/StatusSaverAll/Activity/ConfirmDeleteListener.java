/*
 * Positive-button handler for the delete confirmation in PreviewActivity. It deletes the media
 * item the pager currently shows, then has the activity drop it from its list.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

import documents.DocumentHelper;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final PreviewClickListener clickListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PreviewActivity activity = clickListener.previewActivity;
        // Any type other than "download" treats the path as a document URI, removed through
        // DocumentsContract; "download" treats it as a plain file path.
        if (!activity.statusType.equals("download")) {
            Uri uri = Uri.parse(activity.mediaList.get(activity.viewPager.getCurrentItem()).path);
            // A missing target or a failed delete returns early and leaves the list untouched.
            if (!DocumentHelper.exists(activity, uri)) {
                return;
            }
            try {
                // A false return or any thrown exception leaves the file and the list as they
                // were.
                if (!DocumentsContract.deleteDocument(activity.getContentResolver(), uri)) {
                    return;
                }
            } catch (Exception ignored) {
                return;
            }
        } else {
            File file = new File(activity.mediaList.get(activity.viewPager.getCurrentItem()).path);
            // Both a missing file and a failed delete stop here, before the list is changed.
            if (!file.exists() || !file.delete()) {
                return;
            }
        }
        // Reached only after a successful delete, so the in-memory list never loses an item that
        // still exists on disk.
        activity.removeCurrentMedia();
    }

    public ConfirmDeleteListener(PreviewClickListener previewClickListener) {
        this.clickListener = previewClickListener;
    }
}
