/*
 * Shows strings in a RecyclerView as platform simple_list_item_1 text rows. updateItems swaps the
 * list that getItemCount and onBindViewHolder read and redraws every row. The caller's list is
 * held by reference, not copied, so later edits to it show only after another notify.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Grid of captions: allItems holds them all, updateItems sets the ones shown. */
public final class CaptionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public ArrayList<String> allItems = new ArrayList<>();
    public ArrayList<String> items = new ArrayList<>();

    public CaptionAdapter(Activity activity) {
        this.activity = activity;
    }

    public void updateItems(ArrayList<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the root of
        // simple_list_item_1 is the TextView that onBindViewHolder casts.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
