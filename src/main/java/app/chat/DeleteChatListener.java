/*
 * Runs on the dialog's button: it deletes the chat's rows from the database first, then drops it
 * from MessagesFragment's list and redraws that list.
 */
package app.chat;

import android.content.DialogInterface;

import androidx.room.RoomDatabase;

/**
 * Deletes every stored message of the row's sender and removes the row from the list.
 */
public final class DeleteChatListener implements DialogInterface.OnClickListener {
    public final MessagesFragment fragment;
    public final int position;

    public DeleteChatListener(MessagesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ChatModel chat = fragment.chats.get(position);
        RoomDatabase database = ChatDatabaseHelper.INSTANCE.database;
        // This throws on the main thread unless the database allows main-thread queries, which a
        // dialog click needs.
        database.assertNotMainThread();
        // Matching pack too keeps a same-named sender of another app.
        database.mDatabase.execSQL("DELETE FROM ChatModel WHERE name = ? AND pack = ?", new Object[]{chat.name, chat.pack});
        // Removal is by index, so position must still point at this chat.
        fragment.chats.remove(position);
        fragment.adapter.mObservable.notifyChanged();
    }
}
