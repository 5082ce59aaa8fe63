/*
 * Lists audio files by name in text rows and passes a tapped file to listener. The constructor
 * copies its list, while setData hands its list to setItems, which stores it by reference and
 * redraws every row. listener must be set before a row is tapped.
 */
package audiolist;

import adapters.BaseFileAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/** List of audio files by name; a tapped one goes to the listener. */
public final class AudioAdapter extends BaseFileAdapter {
    public final Activity activity;
    public AudioItemListener listener;

    public AudioAdapter(Activity activity, ArrayList<File> files) {
        super(activity, new ArrayList<>(files));
        this.activity = activity;
    }

    public void setData(ArrayList<File> files) {
        setItems(files);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // The root of simple_list_item_1 is the TextView cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = items.get(position);
        ((TextView) holder.itemView).setText(file.getName());
        holder.itemView.setOnClickListener(view -> listener.onAudioClick(file));
    }
}
