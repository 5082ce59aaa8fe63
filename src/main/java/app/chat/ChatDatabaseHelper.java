/*
 * Enum singleton that owns the Room database for chats and runs two operations on it: loading the
 * chats of one fixed pack and deleting a single chat. initDatabase must run before either one,
 * because both read the database field, which is null until then. Both operations go through the
 * DAO object's database and adapters rather than through DAO methods.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public enum ChatDatabaseHelper {

    INSTANCE;

    public AppDatabase database;

    ChatDatabaseHelper() {
    }

    public void initDatabase(Context context) {
        // With requireMigration off, Room recreates the tables when no migration path exists, and
        // a downgrade does the same. Stored chats are lost in both cases. Main-thread queries are
        // also permitted.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "DATABASE_NAME");
        builder.allowMainThreadQueries = true;
        builder.requireMigration = false;
        builder.allowDestructiveMigrationOnDowngrade = true;
        this.database = (AppDatabase) builder.build();
    }

    public ArrayList loadChats() {
        ChatDaoImpl dao = (ChatDaoImpl) this.database.getChatDao();
        // The single placeholder is bound to the fixed pack string, so only chats of that pack are
        // returned. No match gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE pack = ?", 1);
        query.bindString("WhatsApp", 1);
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(roomDatabase, query);
        ArrayList<ChatModel> list;
        try {
            // Column indexes are looked up once by name, before any row is read, and the lookup
            // throws if a column is missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatModel chat = new ChatModel();
                chat.id = cursor.getInt(idIndex);
                chat.name = cursor.getString(nameIndex);
                chat.text = cursor.getString(textIndex);
                chat.selected = cursor.getInt(selectedIndex) != 0;
                chat.pack = cursor.getString(packIndex);
                list.add(chat);
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is always closed and the query is
            // returned to Room's pool.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * endTransaction() in the outer finally runs even when the delete throws.
     * setTransactionSuccessful() is reached only if the delete succeeds.
     */
    public void deleteChat(ChatModel chat) {
        ChatDaoImpl dao = (ChatDaoImpl) this.database.getChatDao();
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            ChatModelDeleteAdapter deleteAdapter = dao.deleteAdapter;
            // The adapter's statement is acquired for this call and released in the inner finally
            // whether or not the delete succeeds.
            SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                deleteAdapter.bind(statement, chat);
                statement.executeUpdateDelete();
            } finally {
                deleteAdapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
