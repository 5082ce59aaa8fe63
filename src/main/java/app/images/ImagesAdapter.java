/*
 * Binds each picture file to a row_recovered_image cell and opens the viewer on a tap. The list
 * given at construction is copied; setItems from the base replaces it by reference and redraws.
 * listener must be set, and be a Context, before any cell is tapped.
 */
package app.images;

import adapters.BaseFileAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.ViewImage;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.util.ArrayList;

/** Grid of picture files; a tapped one opens ViewImage with its path under "URL". */
public class ImagesAdapter extends BaseFileAdapter {
    public final Activity activity;
    public ImagesView listener;

    public ImagesAdapter(Activity activity, ArrayList<File> files) {
        // Copied, so later edits to the caller's list do not reach the grid.
        super(activity, new ArrayList<>(files));
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_recovered_image, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = items.get(position);
        // Getting the manager from this activity ties the load to the activity's lifecycle.
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        // into() replaces whatever an earlier bind loaded into this recycled cell's image.
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .loadGeneric(Uri.fromFile(file)).into((ImageView) holder.itemView.findViewById(R.id.imagerecovered));
        // file is captured per bind, so a tap opens the file bound last to this cell.
        holder.itemView.setOnClickListener(view -> {
            // A null listener, or one that is not a Context, throws here on tap.
            Context context = (Context) listener;
            context.startActivity(new Intent(context, ViewImage.class).putExtra("URL", file.getAbsolutePath()));
        });
    }
}
