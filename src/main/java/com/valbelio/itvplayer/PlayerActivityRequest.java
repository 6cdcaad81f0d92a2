/*
 * Carries the settings the player activity needs for one playback through an Intent, packed as a
 * Parcelable: the production, view item data, simulcast, resume and audio-description flags, the
 * referrer, the user and the player type. The public constructor gives each request a new random
 * instanceId. writeToParcel and the private Parcel constructor rebuild an equal request on the
 * receiving side, including that same instanceId. The Parcel fields must be written and read in
 * exactly the same order.
 */
package com.valbelio.itvplayer;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import java.util.UUID;

/**
 * This class contains all the parameters needed by the player activity. All
 * the parameters can be sent or received with the intent as it is parcelable.
 */
public class PlayerActivityRequest implements Parcelable {

    public final boolean isSimulcast;
    @NonNull public final String productionId;
    public final boolean isResume;
    public final String referrer;
    public final boolean isAudioDescribed;
    @NonNull public final ViewItemData viewItemData;
    /**
     * Not a constructor argument; it is generated once per request and then survives parcelling,
     * so every copy of one request shares it.
     */
    public final String instanceId;
    public final String userId;
    public final VideoPlayerType videoPlayerType;

    public PlayerActivityRequest(boolean isSimulcast,
                                 @NonNull String productionId,
                                 boolean isResume,
                                 String referrer,
                                 boolean isAudioDescribed,
                                 @NonNull ViewItemData viewItemData,
                                 String userId,
                                 VideoPlayerType videoPlayerType) {
        this.isSimulcast = isSimulcast;
        this.productionId = productionId;
        this.isResume = isResume;
        this.referrer = referrer;
        this.isAudioDescribed = isAudioDescribed;
        this.viewItemData = viewItemData;
        this.userId = userId;
        this.videoPlayerType = videoPlayerType;
        // A fresh random UUID, so two requests built with identical arguments still get different
        // instance ids.
        instanceId = UUID.randomUUID().toString();

    }

    /**
     * Reads fields in the exact order writeToParcel writes them: three boolean bytes among two
     * strings, the serialized view item data, then instanceId, player type and userId. Reordering
     * either side shifts every later field onto the wrong value.
     */
    private PlayerActivityRequest(Parcel in) {
        // Booleans travel as one byte each, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isSimulcast = in.readByte() != 0;
        productionId = in.readString();
        isResume = in.readByte() != 0;
        referrer = in.readString();
        isAudioDescribed = in.readByte() != 0;
        // Serializable round trip, so ViewItemData and VideoPlayerType must stay Serializable for
        // the request to be parcelled.
        viewItemData = (ViewItemData) in.readSerializable();
        instanceId = in.readString();
        videoPlayerType = (VideoPlayerType) in.readSerializable();
        userId = in.readString();
    }

    /**
     * Used by the Android framework to rebuild requests from a Parcel; it delegates to the private
     * Parcel constructor.
     */
    public static final Creator<PlayerActivityRequest> CREATOR
                                                     = new Creator<PlayerActivityRequest>() {
        @Override
        public PlayerActivityRequest createFromParcel(Parcel in) {
            return new PlayerActivityRequest(in);
        }

        @Override
        public PlayerActivityRequest[] newArray(int size) {
            return new PlayerActivityRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field; add any new field to both
        // at the same position.
        dest.writeByte((byte) (isSimulcast ? 1 : 0));
        dest.writeString(productionId);
        dest.writeByte((byte) (isResume ? 1 : 0));
        dest.writeString(referrer);
        dest.writeByte((byte) (isAudioDescribed ? 1 : 0));
        dest.writeSerializable(viewItemData);
        dest.writeString(instanceId);
        dest.writeSerializable(videoPlayerType);
        dest.writeString(userId);
    }

    @Override
    public String toString() {
        return "PlayerActivityRequest{" +
            "isSimulcast=" + isSimulcast +
            ", productionId='" + productionId + '\'' +
            ", isResume=" + isResume +
            ", referrer='" + referrer + '\'' +
            ", isAudioDescribed=" + isAudioDescribed +
            ", viewItemData=" + viewItemData +
            ", instanceId='" + instanceId + '\'' +
            ", userId='" + userId + '\'' +
            ", videoPlayerType=" + videoPlayerType +
            '}';
    }

    public boolean isSimulcast() {
        return isSimulcast;
    }

    @NonNull public String getProductionId() {
        return productionId;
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

    @NonNull public ViewItemData getViewItemData() {
        return viewItemData;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<PlayerActivityRequest> getCREATOR() {
        return CREATOR;
    }
}
