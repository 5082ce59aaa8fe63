/*
 * Shows the stored messages for one contact within one messaging app. onCreate reads the contact
 * name from the "text" extra and the app from the "pack" extra, queries the ChatModel rows that
 * match both, and binds them to a ChatAdapter in a list. The list then scrolls toward the last row
 * returned. The pack value picks the background colour and the reply button's label. Both the
 * reply button and the delete icon open confirmation dialogs, whose positive buttons hand off to
 * ShareMessageListener and ClearChatsListener.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.CancelDialogListener;
import app.chat.ChatAdapter;
import app.chat.ChatDatabaseHelper;
import app.chat.ChatDaoImpl;
import app.chat.ChatModel;
import app.chat.ClearChatsListener;
import app.chat.DismissDialogListener;
import app.chat.ShareMessageListener;

import java.util.ArrayList;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled once in onCreate and handed to the adapter, so both work from the same list.
     */
    public ArrayList chatList;
    public ChatAdapter adapter;
    /**
     * onCreate requires the pack extra, because pack.equals below throws NullPointerException when
     * the extra is absent.
     */
    public String pack;
    public Toolbar toolbar;
    public Button replyButton;
    public RecyclerView recyclerView;
    public RelativeLayout activityLayout;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.layout.chat_layout);
        ChatDatabaseHelper chatDatabaseHelper = ChatDatabaseHelper.INSTANCE;
        // initDatabase must run before chatDatabaseHelper.database is read a few lines down.
        chatDatabaseHelper.initDatabase(this);
        activityLayout = (RelativeLayout) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.activity_chat);
        Intent intent = getIntent();
        String contactName = intent.getStringExtra("text");
        pack = getIntent().getStringExtra("pack");
        // Load all messages of this contact and app.
        ChatDaoImpl chatDao = (ChatDaoImpl) chatDatabaseHelper.database.getChatDao();
        // Bind positions start at 1: position 1 takes the contact name and position 2 takes the
        // pack. A null name binds NULL, and since name = NULL is never true in SQL, a missing
        // extra yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChatModel WHERE name = ? AND pack=?", 2);
        if (contactName == null) {
            query.bindNull(1);
        } else {
            query.bindString(contactName, 1);
        }
        if (pack == null) {
            query.bindNull(2);
        } else {
            query.bindString(pack, 2);
        }
        RoomDatabase database = chatDao.database;
        // Room's check throws unless the database was built to allow main-thread queries, because
        // onCreate runs on the main thread.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query);
        ArrayList list;
        try {
            // Column positions are looked up once before the loop, and a missing column throws
            // instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
            // The list is sized up front from the row count, so adding every row never grows it.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatModel chatModel = new ChatModel();
                chatModel.id = cursor.getInt(idIndex);
                chatModel.name = cursor.getString(nameIndex);
                chatModel.text = cursor.getString(textIndex);
                chatModel.selected = cursor.getInt(isSelectedIndex) != 0;
                chatModel.pack = cursor.getString(packIndex);
                list.add(chatModel);
            }
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even if a
            // column lookup throws partway through.
            cursor.close();
            query.release();
        }
        chatList = list;
        replyButton = (Button) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.reply);
        replyButton.setOnClickListener(this);
        // Only two exact pack strings change the styling, and the second is compared as the
        // literal text shown; any other value keeps the layout's defaults.
        if (pack.equals("WhatsApp")) {
            activityLayout.setBackgroundColor(
                    getResources().getColor(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.color.line));
            replyButton.setText("Reply On WhatsApp");
        } else if (pack.equals("Constants.MESSENGER_STATE")) {
            activityLayout.setBackgroundColor(
                    getResources().getColor(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.color.chatItemBg));
            replyButton.setText("Reply On Messenger");
        }
        toolbar = (Toolbar) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        // The toolbar title and name view both show the raw contact extra, which may be null.
        toolbar.setTitle(contactName);
        ((TextView) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.textViewName)).setText(contactName);
        ((ImageView) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.delete)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Confirming hands the activity to ClearChatsListener, and declining hands off to
                // DismissDialogListener.
                new AlertDialog.Builder(ChatActivity.this, android.R.style.Theme_Material_Dialog_Alert).setTitle("Delete entry").setMessage("Are you sure you want to delete this entry?").setPositiveButton(android.R.string.yes, new ClearChatsListener(ChatActivity.this)).setNegativeButton(android.R.string.no, new DismissDialogListener()).setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ChatActivity.this.finish();
            }
        });

        ((ImageView) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ChatActivity.this.finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.recycler_view_chat);
        adapter = new ChatAdapter(this, chatList);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // An empty list skips scrolling, since its last position would be -1.
        if (chatList.size() != 0) {
            // Smooth scroll to the last message.
            RecyclerView view = recyclerView;
            // The target is the last row returned, so for 5 messages the list scrolls toward
            // position 4.
            int position = chatList.size() - 1;
            // This repeats RecyclerView.smoothScrollToPosition: a suppressed layout ignores the
            // request, and a missing layout manager only logs an error.
            if (!view.mLayoutSuppressed) {
                RecyclerView.LayoutManager layoutManager = view.mLayout;
                if (layoutManager == null) {
                    Log.e("RecyclerView",
                            "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    layoutManager.smoothScrollToPosition(view, position);
                }
            }
        }
        recyclerView.setAdapter(adapter);
        // Notifies every registered adapter observer that the whole data set changed, the same as
        // notifyDataSetChanged.
        adapter.mObservable.notifyChanged();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the reply button is registered with this listener, but the id check keeps any other
        // view from opening the dialog.
        if (view.getId() == com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R.id.reply) {
            showDialog();
        }
    }

    private void showDialog() {
        // Because setCancelable is false, back presses and outside taps do not close the dialog,
        // so the user must choose a button.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Information")
                .setMessage("your message will be seen if you reply")
                .setPositiveButton(android.R.string.yes, new ShareMessageListener(ChatActivity.this))
                .setNegativeButton(android.R.string.no, new CancelDialogListener())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }
}
