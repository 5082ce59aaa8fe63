/*
 * Fills a grid with square thumbnail cells for a list of MediaItem, each with a play icon for
 * video paths and a checkbox tied to the item's selected flag. The list passed to the constructor
 * is kept as is, and getView writes selection changes straight into its items before handing the
 * whole list to the SelectionListener. Tapping a cell opens PreviewActivity with the full list and
 * the tapped position through the fragment's startActivityForResult with request code 10, so the
 * result comes back to that fragment.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.PreviewActivity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import model.MediaItem;

public class MediaGridAdapter extends BaseAdapter {

    public final Fragment ctx;
    public final LayoutInflater inflater;
    public final List<MediaItem> items;
    public final int su;
    public final SelectionListener listener;


    @SuppressLint("WrongConstant")
    public MediaGridAdapter(Fragment context, ArrayList arrayList, SelectionListener listener) {
        this.ctx = context;
        this.items = arrayList;
        // The fragment must be attached, since getActivity() is dereferenced here and again in
        // every getView and click.
        this.inflater = (LayoutInflater) context.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        su = context.getResources().getDisplayMetrics().widthPixels;
        this.listener = listener;

        SharedPreferences sharedPreferences = context.getActivity().getSharedPreferences("font_rcloudapp", Context.MODE_PRIVATE);
        sharedPreferences.edit();
    }

    @SuppressLint("WrongConstant")
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is ignored; with no
        // parent the layout's own size is dropped, which is why explicit layout params are set
        // below.
        View view2 = this.inflater.inflate(R.layout.row_my_status_royal, null);
        ImageView playicon = (ImageView) view2.findViewById(R.id.play);

        String type = URLConnection.guessContentTypeFromName(items.get(position).path);
        // guessContentTypeFromName returns null for an unknown extension, which counts as not
        // video, so only names that map to a video/ type show the play icon.
        boolean hasVideo = type != null && type.startsWith("video");
        if (hasVideo) {
            playicon.setVisibility(View.VISIBLE);
        } else {
            playicon.setVisibility(View.GONE);
        }

        // The square side is 320 × width / 1080 pixels with integer division: a 1080-pixel-wide
        // screen gives 320, and a 720-pixel-wide screen gives 213.
        int a = ((0x140 * su) / 1080);
        view2.setLayoutParams(new AbsListView.LayoutParams(a, a));
        FragmentActivity activity = ctx.getActivity();
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        String path = this.items.get(position).path;
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(path).into((ImageView) view2.findViewById(R.id.gridImageVideo));

        CheckBox imageView = (CheckBox) view2.findViewById(com.karumi.dexter.R.id.checkbox);
        // The listener is attached before setChecked below, so restoring a checked state that
        // differs from the inflated one also fires it and calls onSelectionChanged while the row
        // is being built.
        imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                items.get(position).selected = z;
                if (listener != null)
                    listener.onSelectionChanged(items);
            }
        });

        if (this.items.get(position).selected) {
            imageView.setChecked(true);
        } else {
            imageView.setChecked(false);
        }

        view2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Log.e("click", "click");
                Intent intent = new Intent(ctx.getActivity(), PreviewActivity.class);
                intent.putParcelableArrayListExtra("images", (ArrayList) items);
                intent.putExtra("position", position);
                intent.putExtra("statusdownload", "download");
                ctx.startActivityForResult(intent, 10);
            }
        });
        return view2;
    }

    public interface SelectionListener {
        void onSelectionChanged(List<MediaItem> imageModelArrayList);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return (long) i;
    }

}
