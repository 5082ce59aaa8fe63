package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import c1.d;
import g1.f_2;

public final class ChatModelDeleteAdapter extends d {

    /**
     * Deletes by id alone. Name and text play no part.
     */
    @Override
    public final String c() {
        return "DELETE FROM `ChatModel` WHERE `id` = ?";
    }

    public ChatModelDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final void e(f_2 statement, Object o) {
        statement.A(1, (long) ((ChatModel) o).id);
    }
}
