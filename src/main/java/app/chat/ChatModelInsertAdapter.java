package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatModelInsertAdapter extends EntityInsertionAdapter {

    /**
     * nullif turns an id of 0 into NULL, so the table assigns a new id. Any other id replaces that
     * row.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ChatModel`(`id`,`name`,`text`,`isSelected`,`pack`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ChatModelInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final void bind(SupportSQLiteStatement f, Object o) {
        ChatModel myMessages = (ChatModel) o;
        // Placeholders 1 to 5 follow the column order in createQuery(). Null strings take a separate call,
        // and selected is stored as 1 or 0.
        f.bindLong(1, (long) myMessages.id);
        if (myMessages.name == null) {
            f.bindNull(2);
        } else {
            f.bindString(myMessages.name, 2);
        }
        if (myMessages.text == null) {
            f.bindNull(3);
        } else {
            f.bindString(myMessages.text, 3);
        }
        f.bindLong(4, (long) (myMessages.selected ? 1 : 0));
        if (myMessages.pack == null) {
            f.bindNull(5);
        } else {
            f.bindString(myMessages.pack, 5);
        }
    }
}
