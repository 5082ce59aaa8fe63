package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import android.annotation.SuppressLint;
import android.content.Context;

import c1.b_2;
import c1.h_2;
import c1.o_2;

import app.chat.ChatDao;
import app.chat.ChatDaoImpl;

import app.sqlite.c_2;

import v7.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the schema for ChatModel and BackupFileModel; the create, drop and validation steps below
 * must agree column for column.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ChatDaoImpl _chatDao;

    @Override
    public final g1.c_2 e(b_2 configuration) {
        Context context = configuration.a;
        f_2.e(context, "context");
        return configuration.c.e(new g1.c_2.b_2(context, configuration.b, new o_2(configuration, new o_2.a_2(1) {
            @Override // c1.o_2.a_2
            public void a(c_2 db) {
                db.g("CREATE TABLE IF NOT EXISTS `ChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `isSelected` INTEGER NOT NULL, `pack` TEXT)");
                db.g("CREATE TABLE IF NOT EXISTS `BackupFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `isUploaded` INTEGER NOT NULL)");
                // Unique over the pair, so the same name and path cannot be stored twice; the
                // validation below expects this exact unique, ascending index.
                db.g("CREATE UNIQUE INDEX `index_BackupFileModel_name_path` ON `BackupFileModel` (`name`, `path`)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity string must equal the first one passed after this callback;
                // changing a table without updating both makes opening fail.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c5a249fecfe515ce6a92edd0886aa97')");
            }

            @Override
            public void b(c_2 db) {
                // Only the two data tables are dropped here; room_master_table is left in place.
                db.g("DROP TABLE IF EXISTS `ChatModel`");
                db.g("DROP TABLE IF EXISTS `BackupFileModel`");
            }

            @Override
            public void c(c_2 db) {
                List list = AppDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public void d(c_2 db) {
                // db is stored on the instance before l and the callbacks are given it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                List list = AppDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void e() {
            }

            @Override
            public void f(c_2 db) {
                a0.b_2.D(db);
            }

            // Checks that the opened database matches the expected schema.
            @Override
            public void h(c_2 db) {
                // One entry per ChatModel column; only id is a primary key, and id and isSelected
                // are NOT NULL, matching the CREATE statement.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new e1.a_2.a_3("id", "INTEGER", true, 1));
                hashMap.put("name", new e1.a_2.a_3("name", "TEXT", false, 0));
                hashMap.put("text", new e1.a_2.a_3("text", "TEXT", false, 0));
                hashMap.put("isSelected", new e1.a_2.a_3("isSelected", "INTEGER", true, 0));
                hashMap.put("pack", new e1.a_2.a_3("pack", "TEXT", false, 0));
                e1.a_2 chatTableInfo = new e1.a_2("ChatModel", hashMap, new HashSet(0), new HashSet(0));
                e1.a_2 existingChatTableInfo = e1.a_2.a(db, "ChatModel");
                // Any mismatch with the table on disk, such as a missing pack column, aborts with
                // both descriptions in the message.
                if (!chatTableInfo.equals(existingChatTableInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatModel(com.example.deletedchatapplication.Models.ChatModel).\n Expected:\n" + chatTableInfo + "\n Found:\n" + existingChatTableInfo);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new e1.a_2.a_3("id", "INTEGER", true, 1));
                hashMap2.put("name", new e1.a_2.a_3("name", "TEXT", false, 0));
                hashMap2.put("path", new e1.a_2.a_3("path", "TEXT", false, 0));
                hashMap2.put("isUploaded", new e1.a_2.a_3("isUploaded", "INTEGER", true, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Order matters: name then path, each ASC, exactly as in the CREATE INDEX.
                List list = Arrays.asList("name", "path");
                f_2.e(list, "columns");
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add("ASC");
                }
                hashSet2.add(new e1.a_2.d("index_BackupFileModel_name_path", true, list, arrayList));
                e1.a_2 backupTableInfo = new e1.a_2("BackupFileModel", hashMap2, hashSet, hashSet2);
                e1.a_2 existingBackupTableInfo = e1.a_2.a(db, "BackupFileModel");
                if (!backupTableInfo.equals(existingBackupTableInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle BackupFileModel(com.example.deletedchatapplication.Models.BackupFileModel).\n Expected:\n" + backupTableInfo + "\n Found:\n" + existingBackupTableInfo);
                }
            }
        }, "0c5a249fecfe515ce6a92edd0886aa97", "664254185e88077cacaa8d3d904533f7"), false, false));
    }

    @Override
    public final h_2 d() {
        return new h_2(this, new HashMap(0), new HashMap(0), "ChatModel", "BackupFileModel");
    }

    @Override
    public final ChatDao getChatDao() {
        ChatDaoImpl chatDaoImpl;
        // Fast path without locking; the field is volatile, so other threads see a fully built
        // DAO.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads never build two DAOs.
            if (this._chatDao == null) {
                this._chatDao = new ChatDaoImpl(this);
            }
            chatDaoImpl = this._chatDao;
        }
        return chatDaoImpl;
    }
}
