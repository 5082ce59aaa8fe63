/*
 * Chat row model that the SQL elsewhere maps to the ChatModel table and that can be passed in a
 * Parcel. Equality and hash use only name, so two chats with the same name but a different id or
 * text are equal and collide in hash-based sets.
 */
package app.chat;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChatModel implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        public ChatModel createFromParcel(Parcel parcel) {
            return new ChatModel(parcel);
        }

        public ChatModel[] newArray(int i) {
            return new ChatModel[i];
        }
    };
    public int id;
    public String name;
    public String text;
    public boolean selected;
    public String pack;

    public ChatModel() {
    }

    public ChatModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.text = parcel.readString();
        // Read order must match writeToParcel exactly: id, name, text, selected as a byte, then pack.
        this.selected = parcel.readByte() != 0;
        this.pack = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A null name on both sides counts as equal. For example, id 1 and id 2 both named Ann compare
     * equal.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatModel.class != obj.getClass()) {
            return false;
        }
        ChatModel other = (ChatModel) obj;
        String name = this.name;
        String otherName = other.name;
        if (name != null) {
            equal = name.equals(otherName);
        } else if (otherName != null) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        String name = this.name;
        // Uses name alone, consistent with equals. A null name hashes to 0.
        return name != null ? name.hashCode() : 0;
    }

    public String toString() {
        return "ChatModel{id=" + this.id + ", name='" + this.name + '\'' + ", text='" + this.text + '\'' + ", isSelected=" + this.selected + ", pack='" + this.pack + '\'' + '}';
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.text);
        // selected goes out as one byte, 1 or 0, and the constructor reads any nonzero byte back
        // as true.
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeString(this.pack);
    }
}
