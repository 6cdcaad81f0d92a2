/*
 * Carries what the player screen needs to start: the content flags, the production id, item data,
 * referrer, user and player type, held as immutable public fields with a few getters. It is
 * Parcelable so it can travel between components; writeToParcel and the private Parcel constructor
 * use the same field order, and the item data and player type go through Java serialization. Each
 * request built by the public constructor gets a random instanceId, which the parcel round trip
 * preserves.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import java.util.UUID;

public class PlayerActivityRequest implements Parcelable {

    /**
     * Rebuilds requests from a Parcel written by writeToParcel.
     */
    public static final Creator<PlayerActivityRequest> CREATOR = new Creator<PlayerActivityRequest>() {
        @Override
        public PlayerActivityRequest createFromParcel(Parcel in) {
            return new PlayerActivityRequest(in);
        }

        @Override
        public PlayerActivityRequest[] newArray(int size) {
            return new PlayerActivityRequest[size];
        }
    };

    public final boolean isSimulcast;

    @NonNull
    public final String productionId;

    public final boolean isResume;

    public final String referrer;

    public final boolean isAudioDescribed;

    @NonNull
    public final ViewItemData viewItemData;

    public final String instanceId;

    public final VideoPlayerType videoPlayerType;
    public final String userId;


    /**
     * Creates request for starting player activity.
     *
     * @param videoPlayerType  the video player type to use when instantiating the player
     */
    public PlayerActivityRequest(
            boolean isSimulcast,
            @NonNull String productionId,
            boolean isResume,
            String referrer,
            boolean isAudioDescribed,
            @NonNull ViewItemData viewItemData,
            String userId,
            VideoPlayerType videoPlayerType)
    {
        this.isSimulcast = isSimulcast;
        this.productionId = productionId;
        this.isResume = isResume;
        this.referrer = referrer;
        this.isAudioDescribed = isAudioDescribed;
        this.viewItemData = viewItemData;
        this.userId = userId;
        this.videoPlayerType = videoPlayerType;

        // A fresh random UUID for each request built here; the Parcel constructor reads the stored
        // one instead, so parcelled copies keep the same id.
        this.instanceId = UUID.randomUUID().toString();
    }

    private PlayerActivityRequest(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them; booleans travel as a
        // byte, and any non-zero value reads back as true.
        isSimulcast = in.readByte() != 0;
        productionId = in.readString();
        isResume = in.readByte() != 0;
        referrer = in.readString();
        isAudioDescribed = in.readByte() != 0;
        // The casts rely on the serialized objects being a ViewItemData and a VideoPlayerType, as
        // writeToParcel stores them; any other type fails with ClassCastException.
        viewItemData = (ViewItemData) in.readSerializable();
        instanceId = in.readString();
        videoPlayerType = (VideoPlayerType) in.readSerializable();
        userId = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    @NonNull
    public String getProductionId() {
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

    @NonNull
    public ViewItemData getViewItemData() {
        return viewItemData;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public static Creator<PlayerActivityRequest> getCREATOR() {
        return CREATOR;
    }
}
