/*
 * Shows recent media as square cells whose checkboxes write the selected flag of the shared
 * MediaItem list and report the whole list to a RecentSelectionListener. Cell size comes from the
 * screen width read in the constructor. Each cell is freshly inflated and its thumbnail loaded
 * through Glide. Tapping a cell hands the complete list and the tapped position to
 * PreviewActivity.
 */
package app.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import java.util.ArrayList;
import java.util.List;

import utils.FileHelper;
import model.MediaItem;

/**
 * Grid of recent media using row_recent. It detects videos through FileHelper and opens the
 * preview for result 10, so the fragment reloads after a delete there.
 */
public class RecentAdapter extends BaseAdapter {
    public final Fragment ctx;
    public final List<MediaItem> items;
    public final LayoutInflater inflater;
    public final int su;

    public final RecentSelectionListener listener;

    @SuppressLint("WrongConstant")
    public RecentAdapter(Fragment context, ArrayList arrayList, RecentSelectionListener listener) {
        this.ctx = context;
        this.items = arrayList;
        // The fragment must be attached here, since getActivity() is used for the inflater and
        // again in every getView and click.
        this.inflater = (LayoutInflater) context.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        su = context.getResources().getDisplayMetrics().widthPixels;
        this.listener = listener;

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

    @SuppressLint("WrongConstant")
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view argument is not reused, so the checked
        // state always comes from the item's selected flag rather than from a recycled checkbox.
        View view2 = this.inflater.inflate(R.layout.row_recent, null);
        ImageView playicon = (ImageView) view2.findViewById(R.id.play);

        // An empty string from getVideoType means not a video. MediaGridAdapter guesses the MIME
        // type from the name instead.
        if (FileHelper.getVideoType(items.get(position).path).isEmpty()) {
            playicon.setVisibility(View.GONE);
        } else {
            playicon.setVisibility(View.VISIBLE);
        }


        // 320 × width / 1080 in whole pixels; for example, a 1440-pixel-wide screen gives 1440 ×
        // 320 / 1080 = 426.
        int a = ((0x140 * su) / 1080);
        view2.setLayoutParams(new AbsListView.LayoutParams(a, a));
        FragmentActivity activity = ctx.getActivity();
        RequestManager requestManager = Glide.getRetriever(activity).get(activity);
        String path = this.items.get(position).path;
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(path).into((ImageView) view2.findViewById(R.id.gridImage));

        CheckBox imageView = (CheckBox) view2.findViewById(com.karumi.dexter.R.id.checkbox);
        // The listener is attached before the checked state is restored below, so restoring a
        // checked item on an unchecked view fires it and notifies the listener during getView.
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
                Intent intent = new Intent(ctx.getActivity(), PreviewActivity.class);
                // Requires MediaItem to be Parcelable; the constructor takes an ArrayList, so the
                // cast holds for the list it was given.
                intent.putParcelableArrayListExtra("images", (ArrayList) items);
                intent.putExtra("position", position);
                // An empty statusdownload is passed here, whereas MediaGridAdapter passes
                // "download". Result 10 after a delete makes the fragment reload the tab.
                intent.putExtra("statusdownload", "");
                ctx.startActivityForResult(intent, 10);
            }
        });
        return view2;
    }

    public interface RecentSelectionListener {
        /**
         * Takes a raw List, unlike MediaGridAdapter's listener, so implementers receive the items
         * without the MediaItem type.
         */
        void onSelectionChanged(List imageModelArrayList);
    }
}
