package app.images;

import adapters.BaseFileAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_images.Images_Activity;

/** Span lookup: items of view type 0 fill a two-column row, the others take one column. */
public class ImagesScrollListener extends GridLayoutManager.SpanSizeLookup {
    public final BaseFileAdapter adapter;

    public ImagesScrollListener(Images_Activity activity) {
        this(activity.adapter);
    }

    protected ImagesScrollListener(BaseFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 0 ? 2 : 1;
    }
}
