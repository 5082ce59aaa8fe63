/*
 * Robolectric tests of the chat database on its file. The first stores a chat, reopens the
 * database as a restarted process would, reads the chat back, passes it through a parcel and into
 * ChatActivity, and deletes it. The second writes a file by hand that differs from the expected
 * schema in one place at a time, and checks that each open fails with a message naming the problem
 * until the file matches. Each test clears the singleton's database first, so every open goes
 * through initDatabase.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.ChatActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat store on its database file: kept across a restart, and checked against the schema. */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // Without this, the singleton would keep the previous test's open database object.
        ChatDatabaseHelper.INSTANCE.database = null;
    }

    @Test
    public void storedChatIsReadAfterRestartAndDeleted() {
        ChatDatabaseHelper.INSTANCE.initDatabase(app);
        ChatModel chat = new ChatModel();
        chat.name = "Alice";
        chat.text = "see you at 8";
        chat.pack = "WhatsApp";
        // The DAO is cast to reach its database and insert adapter, so a row is inserted without
        // the notification listener.
        ChatDaoImpl dao = (ChatDaoImpl) ChatDatabaseHelper.INSTANCE.database.getChatDao();
        // The insert runs in its own transaction, so the row is committed before the restart
        // below.
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insertAndReturnId(chat);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        // Restart: a new database object on the same file.
        ChatDatabaseHelper.INSTANCE.initDatabase(app);
        List<ChatModel> stored = ChatDatabaseHelper.INSTANCE.loadChats();
        assertEquals(1, stored.size());
        assertEquals("see you at 8", stored.get(0).text);
        // Through a parcel, as in an intent, the chat keeps its app.
        Parcel parcel = Parcel.obtain();
        stored.get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The pack field survives writeToParcel and CREATOR, as it must when a chat travels in an
        // intent.
        assertEquals("WhatsApp", ((ChatModel) ChatModel.CREATOR.createFromParcel(parcel)).pack);
        // The "text" extra holds the sender's name and "pack" the app; the activity loads the
        // stored chats that match.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("text", "Alice").putExtra("pack", "WhatsApp");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The activity's list equals what loadChats returned.
        assertEquals(stored, activity.chatList);
        assertEquals("see you at 8", ((ChatModel) activity.chatList.get(0)).text);

        ChatDatabaseHelper.INSTANCE.deleteChat(stored.get(0));
        assertTrue(ChatDatabaseHelper.INSTANCE.loadChats().isEmpty());
    }

    @Test
    public void fileNotMatchingTheSchemaIsRefused() {
        // Builds the file the helper opens, named "DATABASE_NAME", before any initDatabase call.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("DATABASE_NAME"), null);
        // ChatModel lacks the pack column, so the first open fails naming ChatModel.
        db.execSQL("CREATE TABLE ChatModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, text TEXT, isSelected INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE BackupFileModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, path TEXT, isUploaded INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX index_BackupFileModel_name_path ON BackupFileModel (name, path)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The room_master_table row with the identity hash the schema expects; the final open
        // below accepts it.
        db.execSQL("INSERT INTO room_master_table VALUES (42, '0c5a249fecfe515ce6a92edd0886aa97')");
        // Version 1 matches the schema, so opening checks the tables instead of running a
        // migration.
        db.setVersion(1);
        assertRefused("ChatModel");
        db.execSQL("ALTER TABLE ChatModel ADD COLUMN pack TEXT");
        // With pack added, ChatModel passes, and the non-unique index now makes BackupFileModel
        // fail.
        assertRefused("BackupFileModel");
        db.execSQL("DROP INDEX index_BackupFileModel_name_path");
        // A unique index fixes BackupFileModel, so a changed identity hash is the only mismatch
        // left.
        db.execSQL("CREATE UNIQUE INDEX index_BackupFileModel_name_path ON BackupFileModel (name, path)");
        db.execSQL("UPDATE room_master_table SET identity_hash = 'changed'");
        // Room checks the stored identity hash; a different value gives a data integrity error.
        assertRefused("data integrity");
        db.execSQL("UPDATE room_master_table SET identity_hash = '0c5a249fecfe515ce6a92edd0886aa97'");
        db.close();
        // With every part matching, the file opens and holds no chats.
        ChatDatabaseHelper.INSTANCE.initDatabase(app);
        assertTrue(ChatDatabaseHelper.INSTANCE.loadChats().isEmpty());
    }

    /**
     * Expects initDatabase to throw IllegalStateException whose message contains the given text;
     * the full message is shown if it does not.
     */
    private void assertRefused(String message) {
        try {
            ChatDatabaseHelper.INSTANCE.initDatabase(app);
            fail("opened a file that does not match the schema");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
