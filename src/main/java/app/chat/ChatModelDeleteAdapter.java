/*
 * Supplies the SQL and the binding that ChatDatabaseHelper.deleteChat runs. A row is matched by id
 * alone, so the other fields of the passed ChatModel are ignored.
 */
package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatModelDeleteAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        return "DELETE FROM `ChatModel` WHERE `id` = ?";
    }

    public ChatModelDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The id is widened to long for the single placeholder.
        statement.bindLong(1, (long) ((ChatModel) o).id);
    }
}
