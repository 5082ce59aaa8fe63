/*
 * Lists chats, showing each chat's name, last text and a colored circle holding a badge letter.
 * Tapping a row opens ChatActivity with that chat's name and pack. A long press shows the delete
 * icon and vibrates, and tapping that icon asks for confirmation and hands the deletion to
 * DeleteChatListener. The click listener passed in must be a MessagesFragment, because the holder
 * casts it to one and reads that fragment's chats list by adapter position. Inflater, context and
 * resources are filled in onCreateViewHolder, which runs before any binding.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LongPressVibration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.CancelDeleteListener;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.ChatActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;
import java.util.List;

public final class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Ten color resources, cycled through by selectedColorIndex.
     */
    public final int[] colorPalette = new int[]{
            R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5,
            R.color.color_6, R.color.color_7, R.color.color_8, R.color.color_9, R.color.color_10
    };

    public final OnChatClickListener clickListener;
    public Context context;
    /**
     * Counts binds rather than positions, so a row's color depends on the order in which rows were
     * bound and can change when scrolling rebinds the row.
     */
    public int selectedColorIndex;
    public LayoutInflater inflater;

    public Resources resources;
    public final List<ChatModel> chats;

    /**
     * Has no methods. Implementers are cast to MessagesFragment when a row or its delete icon is
     * tapped.
     */
    public interface OnChatClickListener {
    }

    public ChatListAdapter(Context context, ArrayList list, OnChatClickListener onChatClickListener) {
        this.context = context;
        this.chats = list;
        this.clickListener = onChatClickListener;
    }

    @Override
    public int getItemViewType(int i) {
        String pack = this.chats.get(i).pack;
        return pack.hashCode() == 1999394194 && pack.equals("WhatsApp") ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return this.chats.size();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatListViewHolder chatListViewHolder = (ChatListViewHolder) viewHolder;
        ChatModel chatModel = this.chats.get(i);
        // The badge starts as the first character of the name, so the name must be non-null and
        // non-empty.
        String badgeLetter = String.valueOf(chatModel.name.charAt(0));

        try {
            // If the name has an eighth character and it is a digit, the badge becomes U: for
            // Contact1, index 7 is 1, giving U. Shorter names throw here, the exception is
            // swallowed, and the first letter stays.
            Character eighthChar = chatModel.name.charAt(7);
            if (Character.isDigit(eighthChar.charValue())) {
                badgeLetter = "U";
            }
        } catch (Exception ignored) {
        }

        chatListViewHolder.titleView.setText(chatModel.name);
        chatListViewHolder.subtitleView.setText(chatModel.text);

        chatListViewHolder.firstLetterView.setText("" + badgeLetter);

        // A rebound row hides any delete icon left by a long press.
        chatListViewHolder.deleteView.setVisibility(View.GONE);
        // Wraps before use. After ten binds the index is 10, so the eleventh bind resets it to 0
        // and reuses the first color.
        if (this.selectedColorIndex == this.colorPalette.length) {
            this.selectedColorIndex = 0;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // resources is set in onCreateViewHolder, which RecyclerView always runs before onBindViewHolder for a holder.
        shape.setColor(this.resources.getColor(this.colorPalette[this.selectedColorIndex]));
        chatListViewHolder.iconView.setBackgroundDrawable(shape);
        this.selectedColorIndex++;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Taken from the parent each time a holder is created, replacing the context given to the
        // constructor.
        this.inflater = LayoutInflater.from(parent.getContext());
        this.context = parent.getContext();
        this.resources = this.context.getResources();
        return new ChatListViewHolder(this.inflater.inflate(R.layout.row_card_view_profils, parent, false));
    }

    public final class ChatListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final RelativeLayout iconView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView firstLetterView;
        public final ImageView deleteView;

        @Override
        public void onClick(View view) {
            // With no listener, the tap does nothing.
            if (ChatListAdapter.this.clickListener != null) {
                // INVISIBLE rather than GONE: the row keeps its layout space.
                this.deleteView.setVisibility(View.INVISIBLE);
                OnChatClickListener listener = ChatListAdapter.this.clickListener;
                // The adapter position indexes the fragment's chats list, so that list must hold
                // the same items in the same order as this adapter's list.
                int position = getAdapterPosition();
                MessagesFragment mainFragment = (MessagesFragment) listener;
                ChatModel chat = mainFragment.chats.get(position);
                Intent intent = new Intent(mainFragment.requireContext(), ChatActivity.class);
                // The chat name goes under the key text, and its pack goes under the key pack.
                intent.putExtra("text", chat.name);
                intent.putExtra("pack", chat.pack);
                mainFragment.startActivity(intent);
            }
        }


        @Override
        @SuppressLint({"MissingPermission", "WrongConstant"})
        public boolean onLongClick(View view) {
            // The icon stays visible until the row is rebound or tapped, either of which hides it.
            this.deleteView.setVisibility(View.VISIBLE);
            Vibrator vibrator = (Vibrator) ChatListAdapter.this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take the effect from LongPressVibration.createEffect(). Older devices take a plain 100 ms
            // duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(LongPressVibration.createEffect());
            } else {
                vibrator.vibrate(100L);
            }
            return true;
        }

        public ChatListViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(com.karumi.dexter.R.id.title);
            this.subtitleView = (TextView) view.findViewById(com.karumi.dexter.R.id.text);
            this.firstLetterView = (TextView) view.findViewById(R.id.first_letter);
            this.deleteView = (ImageView) view.findViewById(R.id.delete);
            this.iconView = (RelativeLayout) view.findViewById(com.karumi.dexter.R.id.icon);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            this.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the icon is tapped. Confirming runs
                    // DeleteChatListener with the fragment and that position, and the negative
                    // button uses CancelDeleteListener.
                    int position = getAdapterPosition();
                    MessagesFragment mainFragment = (MessagesFragment) ChatListAdapter.this.clickListener;
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainFragment.requireContext(),
                            android.R.style.Theme_Material_Dialog_Alert);
                    ChatModel chatModel = mainFragment.chats.get(position);
                    builder.setTitle("Delete entry").setMessage("Deleted Chat with '" + chatModel.name + "'?")
                            .setPositiveButton("delete", new DeleteChatListener(mainFragment, position))
                            .setNegativeButton("CANCEL", new CancelDeleteListener())
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            });
        }
    }
}
