/*
 * RecyclerView adapter that shows video files as Glide-loaded thumbnails and opens a viewer screen
 * when a row is tapped. onCreateViewHolder inflates a row, and VideoViewHolder finds its thumbnail
 * view. onBindViewHolder then loads the file at that position into the thumbnail and sets a click
 * listener that starts ViewVideo with the file's absolute path in the "URL" extra. The listener
 * field must hold a Videos_Activity before any row is tapped.
 */
package app.videos;

import adapters.BaseFileAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.ViewVideo;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos.Videos_Activity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public final class VideoAdapter extends BaseFileAdapter {
    public final Activity activity;
    public VideosView listener;
    public final ArrayList<File> files;

    /**
     * The base class gets its own copy of the list, while files keeps the caller's list, so later
     * changes by the caller show up only in files.
     */
    public VideoAdapter(Activity activity, ArrayList arrayList) {
        super(activity, new ArrayList<>(arrayList));
        this.files = arrayList;
        this.activity = activity;
    }

    @Override // adapters.BaseFileAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // Positions index the caller's list held in files, not the base class's copy.
        final File file = this.files.get(position);
        StringBuilder sb = new StringBuilder("onBindViewHolder: viewing :: ");
        sb.append(file.getName());
        Log.d("92727", sb.toString());
        Activity activity = this.activity;
        // The request manager comes from the activity, so these loads follow that activity's
        // lifecycle.
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        Uri uri = Uri.fromFile(file);
        // Uri.fromFile always gives the file scheme, so the resource-URI branch below is not taken
        // for these rows.
        RequestBuilder<Drawable> builder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder<Drawable> loaded = builder.loadGeneric(uri);
        // Resource URIs also get the theme and signature options applied
        (uri != null && "android.resource".equals(uri.getScheme()) ? builder.applyResourceThemeAndSignature(loaded) : loaded).into(videoViewHolder.thumbnail);
        // Each bind replaces the previous listener, so a recycled row opens the file it now shows,
        // not the one it showed before.
        videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                VideosView listener = VideoAdapter.this.listener;
                String absolutePath = file.getAbsolutePath();
                // The cast and the later startActivity call need listener to be a non-null
                // Videos_Activity, or the tap throws.
                Context context = (Videos_Activity) listener;
                Intent intent = new Intent(context, ViewVideo.class);
                intent.putExtra("URL", absolutePath);
                context.startActivity(intent);
            }
        });
    }

    @Override // adapters.BaseFileAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new VideoViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.row_card_ciew_videos, recyclerView, false));
    }

    /**
     * Holds a row's thumbnail ImageView, looked up once when the holder is created rather than on
     * each bind.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.imagerecovered);
        }
    }
}
