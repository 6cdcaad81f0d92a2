/*
 * Makes a pair of lists parcelable: a list of strings and a typed list of items. writeToParcel and
 * the Parcel constructor must use the same order, names first and then items, or a read-back mixes
 * the two lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemList implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new ParcelableItemList(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableItemList[size];
        }
    };
    public final ArrayList items;
    public final ArrayList names;

    public ParcelableItemList(Parcel in) {
        this.names = in.createStringArrayList();
        // Items are rebuilt with this fixed element creator, so the written items must be of that
        // creator's type.
        this.items = in.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeTypedList(this.items);
    }

    public ParcelableItemList(ArrayList names, ArrayList items) {
        this.names = names;
        this.items = items;
    }
}
