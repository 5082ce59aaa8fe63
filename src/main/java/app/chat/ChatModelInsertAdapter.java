package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import c1.d;
import g1.f_2;

public final class ChatModelInsertAdapter extends d {

    /**
     * nullif turns an id of 0 into NULL, so the table assigns a new id. Any other id replaces that
     * row.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `ChatModel`(`id`,`name`,`text`,`isSelected`,`pack`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public ChatModelInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final void e(f_2 f, Object o) {
        ChatModel myMessages = (ChatModel) o;
        // Placeholders 1 to 5 follow the column order in c(). Null strings take a separate call,
        // and selected is stored as 1 or 0.
        f.A(1, (long) myMessages.id);
        if (myMessages.name == null) {
            f.r(2);
        } else {
            f.G(myMessages.name, 2);
        }
        if (myMessages.text == null) {
            f.r(3);
        } else {
            f.G(myMessages.text, 3);
        }
        f.A(4, (long) (myMessages.selected ? 1 : 0));
        if (myMessages.pack == null) {
            f.r(5);
        } else {
            f.G(myMessages.pack, 5);
        }
    }
}
