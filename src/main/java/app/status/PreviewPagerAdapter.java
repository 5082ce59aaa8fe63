/*
 * Pages through a list of MediaItem for preview, building one page per item with its image loaded
 * by Glide and a player icon shown only for video paths. Each page view is itself the key object
 * handed back to the pager, so isViewFromObject and destroyItem compare and remove it directly.
 * Tapping the image on a video page stores its path in FileHelper.videoPath and starts
 * VideoPlayerActivity.
 */
package app.status;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.VideoPlayerActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;

import utils.FileHelper;
import androidx.viewpager.widget.PagerAdapter;
import model.MediaItem;

public class PreviewPagerAdapter extends PagerAdapter {

    public final Activity ac;
    public final ArrayList<MediaItem> images;


    @SuppressLint("WrongConstant")
    public PreviewPagerAdapter(Activity activity, ArrayList<MediaItem> arrayList) {
        this.ac = activity;
        this.images = arrayList;

    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The cast requires the root of preview_list_item to be a RelativeLayout, as does the one
        // in isViewFromObject.
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    @SuppressLint({"InflateParams", "WrongConstant"})
    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        // The page is inflated with attachToRoot false so it takes the pager's layout params, then
        // added to the pager explicitly before being returned.
        View inflate = LayoutInflater.from(this.ac).inflate(R.layout.preview_list_item, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        ImageView iconplayer = (ImageView) inflate.findViewById(R.id.iconplayer);
        if (FileHelper.getVideoType(images.get(i).path).isEmpty()) {
            iconplayer.setVisibility(View.GONE);
        } else {
            iconplayer.setVisibility(View.VISIBLE);
        }

        Activity activity = this.ac;
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        final String path = this.images.get(i).path;
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(path).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!FileHelper.getVideoType(images.get(i).path).isEmpty()) {
                    // The path travels through a static field rather than the intent, so it has to
                    // be set before the activity starts.
                    FileHelper.videoPath = images.get(i).path;
                    ac.startActivity(new Intent(ac, VideoPlayerActivity.class));
                }
            }
        });
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == ((RelativeLayout) obj);
    }

}
