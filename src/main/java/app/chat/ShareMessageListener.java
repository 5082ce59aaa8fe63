/*
 * Opens a plain-text send with placeholder text, aimed at a fixed app package when the chat
 * activity's pack matches one of two literals. It shows a toast when nothing can handle the send.
 */
package app.chat;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.ChatActivity;

public final class ShareMessageListener implements DialogInterface.OnClickListener {
    public final ChatActivity chatActivity;

    public ShareMessageListener(ChatActivity messagesActivity) {
        this.chatActivity = messagesActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String str;
        // Any other pack leaves the package unset, so the system resolves the send among all
        // matching apps. A null pack throws.
        if (this.chatActivity.pack.equals("WhatsApp")) {
            str = "com.whatsapp";
            intent.setPackage(str);
        } else if (this.chatActivity.pack.equals("Constants.MESSENGER_STATE")) {
            str = "com.facebook.orca";
            intent.setPackage(str);
        }
        intent.putExtra(Intent.EXTRA_TEXT, "Enter Your Message");
        try {
            this.chatActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.chatActivity, "no application installed", Toast.LENGTH_SHORT).show();
        }
    }
}
