/*
 * Immutable, Parcelable record of how one video should be played: the item to play, whether it is
 * a live simulcast, whether to resume, the referrer and whether audio description is wanted.
 * writeToParcel writes the fields in a fixed order and the private Parcel constructor reads them
 * back in that same order, so the two must always change together. The item data travels as a
 * Serializable. Each boolean travels as one byte.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

public class VideoSession implements Parcelable {
    @NonNull
    private final ViewItemData playlistData;
    private final boolean isSimulcast;
    private final boolean isResume;
    private final String referrer;
    private final boolean isAudioDescribed;

    public VideoSession(@NonNull ViewItemData playlistData,
                        boolean isSimulcast,
                        boolean isResume,
                        String referrer,
                        boolean isAudioDescribed) {
        this.playlistData = playlistData;
        this.isSimulcast = isSimulcast;
        this.isResume = isResume;
        this.referrer = referrer;
        this.isAudioDescribed = isAudioDescribed;
    }

    @NonNull
    public ViewItemData getPlaylistData() {
        return playlistData;
    }

    public boolean isSimulcast() {
        return isSimulcast;
    }

    public boolean isResume() {
        return isResume;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads at the private constructor. Booleans go out as 1
        // for true and 0 for false.
        dest.writeSerializable(this.playlistData);
        dest.writeByte(this.isSimulcast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isResume ? (byte) 1 : (byte) 0);
        dest.writeString(this.referrer);
        dest.writeByte(this.isAudioDescribed ? (byte) 1 : (byte) 0);
    }

    private VideoSession(Parcel in) {
        // Any nonzero byte read back counts as true. The item data is cast from the deserialized
        // object.
        playlistData = (ViewItemData) in.readSerializable();
        isSimulcast = in.readByte() != 0;
        isResume = in.readByte() != 0;
        referrer = in.readString();
        isAudioDescribed = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild sessions from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VideoSession> CREATOR = new Parcelable.Creator<VideoSession>() {
        public VideoSession createFromParcel(Parcel source) {
            return new VideoSession(source);
        }

        public VideoSession[] newArray(int size) {
            return new VideoSession[size];
        }
    };
}
