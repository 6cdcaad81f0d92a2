/*
 * Parcelable carrying one header's title and tag, so a stacked header can be rebuilt after state
 * restore. writeToParcel writes title then tag, and the Parcel constructor reads them in that same
 * order, so the two must stay in step.
 */
package com.valbelio.itvplayer.screens.channel.header;

import android.os.Parcel;
import android.os.Parcelable;

class ChannelHeaderParcelable implements Parcelable {

    private String title;
    private String tag;

    public ChannelHeaderParcelable() {
    }

    ChannelHeaderParcelable(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    /**
     * Used only by CREATOR; the reads mirror writeToParcel.
     */
    private ChannelHeaderParcelable(Parcel in) {
        title = in.readString();
        tag = in.readString();
    }

    public static final Creator<ChannelHeaderParcelable> CREATOR = new Creator<ChannelHeaderParcelable>() {
        @Override
        public ChannelHeaderParcelable createFromParcel(Parcel in) {
            return new ChannelHeaderParcelable(in);
        }

        @Override
        public ChannelHeaderParcelable[] newArray(int size) {
            return new ChannelHeaderParcelable[size];
        }
    };

    public String getTitle(){
        return title;
    }

    public String getTag(){
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(tag);
    }
}
