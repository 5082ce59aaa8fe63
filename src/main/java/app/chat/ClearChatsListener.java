/*
 * Dialog action that deletes every selected message from the database and from the chat activity's
 * adapter list, then refreshes the whole list once.
 */
package app.chat;

import android.content.DialogInterface;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.ChatActivity;

import java.util.List;

public final class ClearChatsListener implements DialogInterface.OnClickListener {
    public final ChatActivity chatActivity;

    public ClearChatsListener(ChatActivity messagesActivity) {
        this.chatActivity = messagesActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // the index only advances when nothing was removed at it
        for (int i = 0; i < this.chatActivity.adapter.messages.size(); ) {
            List<ChatModel> messages = this.chatActivity.adapter.messages;
            ChatModel chat = messages.get(i);
            if (chat.selected) {
                ChatDatabaseHelper.INSTANCE.deleteChat(chat);
                messages.remove(i);
            } else {
                i++;
            }
        }
        this.chatActivity.adapter.mObservable.notifyChanged();
    }
}
