/*
 * Builds a vertical list in code and fills it from ChatDatabaseHelper. chats is shared: the
 * adapter reads it and DeleteChatListener removes from it, so each change ends with notifyChanged
 * on the adapter's observable. The receiver is registered in onCreateView and removed in
 * onDestroy.
 */
package app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The stored chats: one row per sender (ChatModel is equal by name) with that sender's latest
 * message, loaded again when MyNotificationListener's "Msg" broadcast says a message was stored.
 */
public class MessagesFragment extends Fragment implements ChatListAdapter.OnChatClickListener {
    /**
     * Final and refilled in place, so the adapter, which holds this same list, sees every reload.
     */
    public final ArrayList<ChatModel> chats = new ArrayList<>();
    public ChatListAdapter adapter;
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadChats();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helper's database is opened on first need only.
        if (ChatDatabaseHelper.INSTANCE.database == null) {
            ChatDatabaseHelper.INSTANCE.initDatabase(requireContext());
        }
        RecyclerView list = new RecyclerView(requireContext(), null);
        list.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));
        adapter = new ChatListAdapter(requireContext(), chats, this);
        list.setAdapter(adapter);
        loadChats();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter("Msg"));
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
    }

    /** Rows come oldest first, so a sender's row ends with its latest message, in first-seen order. */
    public void loadChats() {
        // Clearing first drops chats whose rows were deleted since the last load.
        chats.clear();
        for (Object row : ChatDatabaseHelper.INSTANCE.loadChats()) {
            // indexOf uses ChatModel's equals by name, so a known sender's later row replaces its
            // entry in place and a new sender is appended; rows A1, B1, A2 give [A2, B1].
            int at = chats.indexOf(row);
            if (at >= 0) {
                chats.set(at, (ChatModel) row);
            } else {
                chats.add((ChatModel) row);
            }
        }
        adapter.mObservable.notifyChanged();
    }
}
