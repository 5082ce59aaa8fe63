package app.chat;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.AppDatabase;

import c1.r_2;

public final class DeleteAllChatsQuery extends r_2 {

    /**
     * Removes every row except one whose id is 0.
     */
    @Override
    public final String c() {
        return "DELETE FROM ChatModel WHERE id!=0";
    }

    public DeleteAllChatsQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
