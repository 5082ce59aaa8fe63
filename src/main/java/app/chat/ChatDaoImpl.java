/*
 * Room DAO holding the database and the statement adapters for ChatModel rows. ChatDatabaseHelper
 * casts the DAO to this class and uses its database and deleteAdapter directly.
 */
package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.RoomDatabase;

public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;
    public final ChatModelInsertAdapter insertAdapter;
    public final ChatModelDeleteAdapter deleteAdapter;

    public ChatDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new ChatModelInsertAdapter(appDatabase);
        this.deleteAdapter = new ChatModelDeleteAdapter(appDatabase);
        new DeleteAllChatsQuery(appDatabase);
    }

}
