package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import c1.n_2;

import app.chat.ChatDao;

/**
 * Implemented by AppDatabase_Impl, which builds one ChatDaoImpl lazily and reuses it.
 */
public abstract class AppDatabase extends n_2 {
    public abstract ChatDao getChatDao();
}
