/*
 * Holds what is needed to start one production playing: its playlist data plus simulcast, resume
 * and audio-description flags and a referrer, and passes them between components as a Parcelable.
 * writeToParcel and the private Parcel constructor must agree on field order for a session to
 * survive the trip.
 */
package com.valbelio.itvplayer;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * This class contains the parameters needed to start playing the desired production.
 */
public class VideoSession implements Parcelable {

    @NonNull private final ViewItemData playlistData;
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

    /**
     * Reads in the order writeToParcel writes: the serialized playlist data first, then the
     * simulcast and resume bytes, the referrer string, and the audio-description byte.
     */
    private VideoSession(Parcel in) {
        playlistData = (ViewItemData) in.readSerializable();
        // A byte of 1 becomes true and 0 becomes false, matching how writeToParcel stores each
        // flag.
        isSimulcast = in.readByte() != 0;
        isResume = in.readByte() != 0;
        referrer = in.readString();
        isAudioDescribed = in.readByte() != 0;
    }

    public static final Creator<VideoSession> CREATOR = new Creator<VideoSession>() {
        @Override
        public VideoSession createFromParcel(Parcel in) {
            return new VideoSession(in);
        }

        @Override
        public VideoSession[] newArray(int size) {
            return new VideoSession[size];
        }
    };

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ViewItemData is written with Java serialization, so it must stay Serializable; keep this
        // order in step with the Parcel constructor.
        dest.writeSerializable(playlistData);
        dest.writeByte((byte) (isSimulcast ? 1 : 0));
        dest.writeByte((byte) (isResume ? 1 : 0));
        dest.writeString(referrer);
        dest.writeByte((byte) (isAudioDescribed ? 1 : 0));
    }
}
