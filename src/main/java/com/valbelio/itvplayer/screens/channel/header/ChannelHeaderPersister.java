/*
 * Saved-state object that carries the superclass's saved state together with a list of header
 * entries. writeToParcel writes the super state and then the typed header list, and the Parcel
 * constructor reads them back in that order.
 */
package com.valbelio.itvplayer.screens.channel.header;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

class ChannelHeaderPersister implements Parcelable{

    /**
     * Sentinel for a missing super state. A null read from a parcel becomes EMPTY_STATE, and the
     * Parcelable constructor turns EMPTY_STATE back into null.
     */
    private static final ChannelHeaderPersister EMPTY_STATE = new ChannelHeaderPersister() {};
    private final Parcelable superState;
    private final List<ChannelHeaderParcelable> persistedHeaders;

    public ChannelHeaderPersister() {
        persistedHeaders = new ArrayList<>();
        this.superState = null;
    }

    ChannelHeaderPersister(Parcel in) {
        persistedHeaders = new ArrayList<>();
        // Reads the super state with this class's class loader, then the header list with
        // ChannelHeaderParcelable.CREATOR.
        Parcelable superState = in.readParcelable(ChannelHeaderPersister.class.getClassLoader());
        if (superState == null) {
            superState = EMPTY_STATE;
        }
        this.superState = superState;
        in.readTypedList(persistedHeaders, ChannelHeaderParcelable.CREATOR);
    }

    public ChannelHeaderPersister(Parcelable superState) {
        // Compared by identity, so only the shared sentinel instance is mapped to null.
        this.superState = superState == EMPTY_STATE ? null : superState;
        this.persistedHeaders = new ArrayList<>();

    }

    public List<ChannelHeaderParcelable> getPersistedHeaders() {
        return persistedHeaders;
    }

    public void addHeader(ChannelHeaderParcelable persistedHeader) {
        persistedHeaders.add(persistedHeader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(superState, i);
        parcel.writeTypedList(persistedHeaders);
    }

    public static final Creator<ChannelHeaderPersister> CREATOR = new Creator<ChannelHeaderPersister>() {
        @Override
        public ChannelHeaderPersister createFromParcel(Parcel in) {
            return new ChannelHeaderPersister(in);
        }

        @Override
        public ChannelHeaderPersister[] newArray(int size) {
            return new ChannelHeaderPersister[size];
        }
    };

    public Parcelable getSuperState() {
        return superState;
    }
}
