/*
 * Carries the parameters for playing an on-demand item on the device (the item data, a resume
 * flag, a referrer and an audio-description flag) in a form that can be written to an Android
 * Parcel and rebuilt from it.
 */
package com.valbelio.itvplayer.cast.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

public class PlayVodOnDeviceRequest implements Parcelable {

    private final ViewItemData data;
    private final boolean isResumed;
    private final String referrer;
    private final boolean isAudioDescribed;

    public PlayVodOnDeviceRequest(ViewItemData data, boolean isResumed, String referrer,
            boolean isAudioDescribed) {
        this.data = data;
        this.isResumed = isResumed;
        this.referrer = referrer;
        this.isAudioDescribed = isAudioDescribed;
    }

    public ViewItemData getData() {
        return data;
    }

    public boolean isResumed() {
        return isResumed;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (value, byte, string, byte),
     * so changing one side without the other misaligns every later read; any non-zero byte reads
     * back as true.
     */
    protected PlayVodOnDeviceRequest(Parcel in) {
        data = (ViewItemData) in.readValue(ViewItemData.class.getClassLoader());
        isResumed = in.readByte() != 0x00;
        referrer = in.readString();
        isAudioDescribed = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null data survives the round trip, but
        // ViewItemData must be a type writeValue can handle.
        dest.writeValue(data);
        dest.writeByte((byte) (isResumed ? 0x01 : 0x00));
        dest.writeString(referrer);
        dest.writeByte((byte) (isAudioDescribed ? 0x01 : 0x00));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PlayVodOnDeviceRequest> CREATOR = new Parcelable.Creator<PlayVodOnDeviceRequest>() {
        @Override
        public PlayVodOnDeviceRequest createFromParcel(Parcel in) {
            return new PlayVodOnDeviceRequest(in);
        }

        @Override
        public PlayVodOnDeviceRequest[] newArray(int size) {
            return new PlayVodOnDeviceRequest[size];
        }
    };
}
