/*
 * Reusable SQL statement that deletes every ChatModel row except one whose id is 0.
 */
package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllChatsQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM ChatModel WHERE id!=0";
    }

    public DeleteAllChatsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
