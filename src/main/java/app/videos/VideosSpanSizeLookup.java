/*
 * Sets how many grid spans each item takes: items of view type 0 take two spans, and all others
 * take one.
 */
package app.videos;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos.Videos_Activity;

public final class VideosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Videos_Activity activity;

    public VideosSpanSizeLookup(Videos_Activity videos_Activity) {
        this.activity = videos_Activity;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // The adapter is read from the activity on every call, so it must be set before the grid
        // lays out.
        if (this.activity.adapter.getItemViewType(position) == 0) {
            return 2;
        }
        return 1;
    }
}
