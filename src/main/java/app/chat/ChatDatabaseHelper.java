package app.chat;

import android.content.Context;
import android.database.Cursor;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import java.util.ArrayList;

/**
 * Single shared instance. initDatabase must run before loadChats or deleteChat, because database
 * starts null.
 */
public enum ChatDatabaseHelper {

    INSTANCE;

    public AppDatabase database;

    ChatDatabaseHelper() {
    }

    public void initDatabase(Context context) {
        c1.n_2.a_2 builder = a0.b_2.C(context, AppDatabase.class, "DATABASE_NAME");
        builder.j = true;
        builder.l = false;
        builder.m = true;
        this.database = (AppDatabase) builder.b();
    }

    /**
     * Returns only rows whose pack is "WhatsApp". The list is empty when none match.
     */
    public ArrayList loadChats() {
        ChatDaoImpl dao = (ChatDaoImpl) this.database.getChatDao();
        c1.p_2 query = c1.p_2.h("SELECT * FROM ChatModel WHERE pack = ?", 1);
        query.G("WhatsApp", 1);
        c1.n_2 roomDatabase = dao.database;
        roomDatabase.b();
        Cursor cursor = a0.b_2.b0(roomDatabase, query);
        ArrayList<ChatModel> list;
        try {
            // Column indexes are looked up by name once, before the row loop.
            int idIndex = a0.b_2.I(cursor, "id");
            int nameIndex = a0.b_2.I(cursor, "name");
            int textIndex = a0.b_2.I(cursor, "text");
            int selectedIndex = a0.b_2.I(cursor, "isSelected");
            int packIndex = a0.b_2.I(cursor, "pack");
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
            cursor.close();
            query.i();
        }
        return list;
    }

    /**
     * k() in the outer finally runs even when the delete throws. o() is reached only if the delete
     * succeeds.
     */
    public void deleteChat(ChatModel chat) {
        ChatDaoImpl dao = (ChatDaoImpl) this.database.getChatDao();
        c1.n_2 roomDatabase = dao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            ChatModelDeleteAdapter deleteAdapter = dao.deleteAdapter;
            g1.f_2 statement = deleteAdapter.a();
            try {
                deleteAdapter.e(statement, chat);
                statement.k();
            } finally {
                deleteAdapter.d(statement);
            }
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
