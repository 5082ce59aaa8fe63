/*
 * Gives Room the concrete database for two tables, ChatModel and BackupFileModel, along with the
 * callbacks that create them, drop them and check their shape when the database opens. The open
 * helper delegate stores the opened database on the instance and starts the invalidation tracker
 * before it passes the database to registered callbacks. The invalidation tracker watches the same
 * two tables. The chat DAO is built lazily, at most once per database instance, through a
 * lock-guarded check on a volatile field.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.chat.ChatDao;
import app.chat.ChatDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the read in getChatDao that runs outside the lock sees an instance that has
     * been fully built.
     */
    public volatile ChatDaoImpl _chatDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Delegate(1) declares schema version 1, and the first hash string passed after the
        // delegate is the one createAllTables writes into room_master_table.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // isSelected is stored as an INTEGER, and readers turn it into a boolean with !=
                // 0, so 0 is false and any other value is true.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `isSelected` INTEGER NOT NULL, `pack` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BackupFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `isUploaded` INTEGER NOT NULL)");
                // The unique index makes SQLite reject a second row with the same name and path
                // pair under its default abort rule for conflicts.
                db.execSQL("CREATE UNIQUE INDEX `index_BackupFileModel_name_path` ON `BackupFileModel` (`name`, `path`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the single row with id 42, so running this again
                // leaves one row holding this identity string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c5a249fecfe515ce6a92edd0886aa97')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped; room_master_table keeps its row until
                // createAllTables replaces it.
                db.execSQL("DROP TABLE IF EXISTS `ChatModel`");
                db.execSQL("DROP TABLE IF EXISTS `BackupFileModel`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Each registered callback is only reached through getClass here, so none of them
                // receives an onCreate call from this loop.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // db is stored on the instance before internalInitInvalidationTracker and the
                // callbacks are given it.
                AppDatabase_Impl.this.mDatabase = db;
                // The tracker is initialised before the callbacks run, so any query a callback's
                // onOpen makes already has change tracking in place.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void onPostMigrate() {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that the opened database matches the expected schema.
            @Override
            public void onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, SQL type, not-null flag and primary-key position; id is
                // the only key column, at position 1.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                hashMap.put("text", new TableInfo.Column("text", "TEXT", false, 0));
                hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
                hashMap.put("pack", new TableInfo.Column("pack", "TEXT", false, 0));
                TableInfo chatTableInfo = new TableInfo("ChatModel", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingChatTableInfo = TableInfo.read(db, "ChatModel");
                // Any mismatch in columns, types, nullability or keys throws, so the database
                // fails to open instead of running against an unexpected layout.
                if (!chatTableInfo.equals(existingChatTableInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatModel(com.example.deletedchatapplication.Models.ChatModel).\n Expected:\n" + chatTableInfo + "\n Found:\n" + existingChatTableInfo);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                hashMap2.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                hashMap2.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The expected index lists one sort order per column, so the two columns name and
                // path give the orders ASC and ASC, which matches the default order in the CREATE
                // UNIQUE INDEX statement.
                List list = Arrays.asList("name", "path");
                Intrinsics.checkNotNullParameter(list, "columns");
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add("ASC");
                }
                hashSet2.add(new TableInfo.Index("index_BackupFileModel_name_path", true, list, arrayList));
                TableInfo backupTableInfo = new TableInfo("BackupFileModel", hashMap2, hashSet, hashSet2);
                TableInfo existingBackupTableInfo = TableInfo.read(db, "BackupFileModel");
                if (!backupTableInfo.equals(existingBackupTableInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle BackupFileModel(com.example.deletedchatapplication.Models.BackupFileModel).\n Expected:\n" + backupTableInfo + "\n Found:\n" + existingBackupTableInfo);
                }
            }
        }, "0c5a249fecfe515ce6a92edd0886aa97", "664254185e88077cacaa8d3d904533f7"), false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; writes to either named
        // table notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ChatModel", "BackupFileModel");
    }

    @Override
    public final ChatDao getChatDao() {
        ChatDaoImpl chatDaoImpl;
        // The fast path returns without locking once the DAO exists.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            // The check is repeated inside the lock, so two threads that both saw null still end
            // up sharing one ChatDaoImpl.
            if (this._chatDao == null) {
                this._chatDao = new ChatDaoImpl(this);
            }
            chatDaoImpl = this._chatDao;
        }
        return chatDaoImpl;
    }
}
