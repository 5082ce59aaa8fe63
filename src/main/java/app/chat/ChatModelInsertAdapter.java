/*
 * Supplies the insert-or-replace statement for ChatModel rows and binds a model's fields to its
 * five placeholders.
 */
package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatModelInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a model with id 0 is inserted with a NULL id.
        // OR REPLACE replaces a conflicting row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ChatModel`(`id`,`name`,`text`,`isSelected`,`pack`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ChatModelInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ChatModel chat = (ChatModel) o;
        // Placeholders 1 to 5 follow the column order in createQuery(). Null strings take a separate call,
        // and selected is stored as 1 or 0.
        statement.bindLong(1, (long) chat.id);
        if (chat.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(chat.name, 2);
        }
        if (chat.text == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(chat.text, 3);
        }
        statement.bindLong(4, (long) (chat.selected ? 1 : 0));
        if (chat.pack == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(chat.pack, 5);
        }
    }
}
