/*
 * Click handler for PreviewActivity's back, delete, download, repost and share buttons,
 * dispatching on the clicked view's id. Every action reads the item at the pager's current index.
 * Delete opens a confirm dialog whose yes-listener gets this object to reach the activity.
 * Download copies the item through FileHelper. Repost and share both send the item with
 * ACTION_SEND; repost is limited to one target package.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import utils.FileHelper;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity previewActivity;

    @Override
    @SuppressLint({"WrongConstant"})
    public final void onClick(View v) {
        switch (v.getId()) {
            // Back finishes the preview.
            case R.id.back_btn:
                previewActivity.onBackPressed();
                return;
            case R.id.deleteIV:
                // With an empty list, delete, download, share and repost just close the preview.
                if (previewActivity.mediaList.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(previewActivity);
                    builder.setTitle("confirm");
                    builder.setMessage(R.string.del_status);

                    String yes = previewActivity.getResources().getString(R.string.yes);
                    // The yes-listener gets this object so it can reach the activity, its list and
                    // the pager's current index when the user confirms.
                    ConfirmDeleteListener positiveListener = new ConfirmDeleteListener(this);
                    builder.setPositiveButton(yes, positiveListener);

                    String no = previewActivity.getResources().getString(R.string.no);
                    CancelDeleteListener negativeListener = new CancelDeleteListener();
                    builder.setNegativeButton(no, negativeListener);

                    builder.create().show();
                    return;
                }
                previewActivity.finish();
                return;
            case R.id.downloadIV:
                if (previewActivity.mediaList.size() > 0) {
                    try {
                        // Any exception from saving is caught and shown as a long toast; only a
                        // completed save shows the success message.
                        FileHelper.saveFile(previewActivity, previewActivity.mediaList.get(previewActivity.viewPager.getCurrentItem()).path);

                        Toast.makeText(previewActivity, previewActivity.getResources().getString(R.string.saved_success), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(previewActivity, "Sorry we can't move file.try with other file.", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                previewActivity.finish();
                return;
            case R.id.repostIV:
                if (previewActivity.mediaList.size() == 0) {
                    previewActivity.finish();
                    return;
                }
                boolean isVideo = FileHelper.isVideo(previewActivity, previewActivity.mediaList.get(previewActivity.viewPager.getCurrentItem()).path);
                String filePath = previewActivity.mediaList.get(previewActivity.viewPager.getCurrentItem()).path;
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType(!isVideo ? "image/*" : "video/*");
                Uri uri;
                // Paths starting with "content" are already URIs; plain file paths are wrapped by
                // FileProvider under the authority "<package name>.provider", so that provider
                // must be declared for this package.
                if (filePath.startsWith("content")) {
                    uri = Uri.parse(filePath);
                } else {
                    String auth = previewActivity.getApplicationContext().getPackageName() + ".provider";
                    File file = new File(filePath);
                    uri = FileProvider.getUriForFile(previewActivity, auth, file);
                }
                i.putExtra(Intent.EXTRA_STREAM, uri);
                // Restricts the send intent to the "com.whatsapp" package, unlike share below,
                // which leaves the target to the system chooser.
                i.setPackage("com.whatsapp");
                previewActivity.startActivity(i);
                return;
            case R.id.shareIV:
                if (previewActivity.mediaList.size() > 0) {
                    // Same MIME choice and URI handling as repost, but the intent has no target
                    // package.
                    boolean isVideo1 = FileHelper.isVideo(previewActivity, previewActivity.mediaList.get(previewActivity.viewPager.getCurrentItem()).path);
                    String filePath2 = previewActivity.mediaList.get(previewActivity.viewPager.getCurrentItem()).path;
                    Intent i2 = new Intent();
                    i2.setAction(Intent.ACTION_SEND);
                    i2.setType(!isVideo1 ? "image/*" : "video/*");
                    Uri uri2;
                    if (filePath2.startsWith("content")) {
                        uri2 = Uri.parse(filePath2);
                    } else {
                        String auth2 = previewActivity.getApplicationContext().getPackageName() + ".provider";
                        File file2 = new File(filePath2);
                        uri2 = FileProvider.getUriForFile(previewActivity, auth2, file2);
                    }
                    i2.putExtra(Intent.EXTRA_STREAM, uri2);
                    previewActivity.startActivity(i2);
                    return;
                } else {
                    previewActivity.finish();
                    return;
                }
            default:
                // Any other view id is ignored.
                return;
        }
    }

    public PreviewClickListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }
}
