/*
 * Abstract Room database whose one declared member supplies the chat data-access object.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import androidx.room.RoomDatabase;

import app.chat.ChatDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getChatDao();
}
