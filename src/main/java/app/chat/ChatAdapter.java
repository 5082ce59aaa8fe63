/*
 * Shows a list of ChatModel messages, one text bubble per row, with a marker visible on rows whose
 * selected flag is set. A long press on a row sets that message's selected flag and rebinds just
 * that position, which is how the marker appears. ClearChatsListener later deletes the flagged
 * messages. The list is held by reference, so removals made elsewhere show up after a notify call.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter {
    public ChatModel selectedMessage;
    public final LayoutInflater inflater;
    /**
     * The margins come from dimension resources. getDimension returns pixels as a float and the
     * int cast drops the fraction, so 12.6 becomes 12.
     */
    public final int bottomMargin;
    public final int leftMargin;
    public final int topMargin;
    public final List<ChatModel> messages;
    /**
     * WRAP_CONTENT for both width and height.
     */
    public final RelativeLayout.LayoutParams bubbleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int i) {
        String pack = this.messages.get(i).pack;
        // The type is 2 only when pack equals the literal, because the equals check must also
        // pass. Every other pack gives 1, and a null pack throws. Both types share one layout in
        // onCreateViewHolder.
        return pack.hashCode() == 1999394194 && pack.equals("WhatsApp") ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MessageViewHolder(this.inflater.inflate(R.layout.row_cardview_msgs, viewGroup, false));
    }

    public ChatAdapter(Context context, List<ChatModel> list) {
        this.messages = list;
        this.inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        this.topMargin = (int) resources.getDimension(R.dimen.chat_bubble_top_margin);
        this.bottomMargin = (int) resources.getDimension(R.dimen.chat_bubble_bottom_margin);
        this.leftMargin = (int) resources.getDimension(R.dimen.chat_bubble_left_margin);
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        // selectedMessage is overwritten on every bind, so it holds whichever message was bound
        // last, not a choice made by the user.
        ChatModel message = this.selectedMessage = this.messages.get(i);
        messageViewHolder.messageText.setText(message.text);
        messageViewHolder.selectedIndicator.setVisibility(message.selected ? View.VISIBLE : View.GONE);
        // Only the last row gets a bottom margin, which keeps space below the final bubble. Each row
        // gets its own copy, so one row's margins don't move the others.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.bubbleLayoutParams);
        if (i == this.messages.size() - 1) {
            params.setMargins(this.leftMargin, this.topMargin, 0, this.bottomMargin);
        } else {
            params.setMargins(this.leftMargin, this.topMargin, 0, 0);
        }
        messageViewHolder.messageText.setLayoutParams(params);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {

        public final TextView messageText;
        public final View selectedIndicator;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.messageText = (TextView) itemView.findViewById(com.karumi.dexter.R.id.message);
            this.selectedIndicator = itemView.findViewById(R.id.viewSelected);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Marks the message and rebinds its row so that onBindViewHolder shows the
                    // selected marker. Returning true consumes the press, so the plain click
                    // listener does not also fire.
                    ChatAdapter.this.messages.get(MessageViewHolder.this.getAdapterPosition()).selected = true;
                    ChatAdapter.this.mObservable.notifyItemChanged(MessageViewHolder.this.getAdapterPosition());
                    return true;
                }

            });
            itemView.setOnClickListener(new MessageNoOpClickListener());
        }
    }
}
