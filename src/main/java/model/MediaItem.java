package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status file: a file path or a document URI, and whether it is selected in a grid.
 */
public class MediaItem implements Parcelable {
    public String path;
    public boolean selected;

    public MediaItem(String path) {
        this.path = path;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            MediaItem item = new MediaItem(in.readString());
            item.selected = in.readInt() != 0;
            return item;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeInt(selected ? 1 : 0);
    }
}
