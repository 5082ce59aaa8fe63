package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/** List adapter over files; subclasses create and bind the rows. */
public abstract class BaseFileAdapter extends RecyclerView.Adapter {
    public ArrayList<File> items;

    public BaseFileAdapter(Context context, ArrayList<File> items) {
        this.items = items;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every file is type 1: one span (the span lookups give type 0 the whole row).
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public void setItems(ArrayList<File> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
