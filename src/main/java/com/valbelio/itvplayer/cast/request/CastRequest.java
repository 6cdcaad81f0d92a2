/*
 * Immutable value holding everything needed to cast one programme, passed between Android
 * components as a Parcelable. The constructor copies the ad-break list and getAdBreaks returns a
 * fresh copy, so no caller can change the stored list. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order, because a Parcel carries no field
 * names; adding or moving a field means changing both. The ad-break list is preceded by a one-byte
 * marker that records whether it was null.
 */
package com.valbelio.itvplayer.cast.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * This data class contains the information required to cast a stream to a play device,
 * such as a Chromecast.
 */
public class CastRequest implements Parcelable {

    private final String productionId;
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    /**
     * This is the start position handed to the media client's load call; CastRequestCreator sets
     * it to 0 when there is no history item.
     */
    private final int playheadPos;
    private final String synopsis;
    private final String lastBroadcastDate;
    private final boolean castDuringContentBreak;
    private final String streamId;
    /**
     * One flag per ad break in programme order, true when that break has already been watched.
     */
    private final List<Boolean> adBreaks;

    private final PlayVodOnDeviceRequest playVodOnDeviceRequest;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it delegates to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CastRequest> CREATOR = new Parcelable.Creator<CastRequest>() {
        @Override
        public CastRequest createFromParcel(Parcel in) {
            return new CastRequest(in);
        }

        @Override
        public CastRequest[] newArray(int size) {
            return new CastRequest[size];
        }
    };

    /**
     * Constructor.
     */
    CastRequest(String productionId,
                String title,
                String subtitle,
                String imageUrl,
                int playheadPos,
                String synopsis,
                String lastBroadcastDate,
                boolean castDuringContentBreak,
                String streamId,
                @NonNull List<Boolean> adBreaks,
                PlayVodOnDeviceRequest playVodOnDeviceRequest) {
        this.productionId = productionId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.playheadPos = playheadPos;
        this.synopsis = synopsis;
        this.lastBroadcastDate = lastBroadcastDate;
        this.castDuringContentBreak = castDuringContentBreak;
        this.streamId = streamId;
        this.playVodOnDeviceRequest = playVodOnDeviceRequest;
        // The list is copied so later changes by the caller don't leak in; a null list throws
        // NullPointerException here.
        this.adBreaks = new ArrayList<>(adBreaks);
    }

    public String getlastBroadcastDate() {
        return lastBroadcastDate;
    }

    private CastRequest(Parcel in) {
        productionId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        playheadPos = in.readInt();
        synopsis = in.readString();
        lastBroadcastDate = in.readString();
        // The boolean travels as a byte, and any non-zero value reads as true, matching the
        // 0x01/0x00 written in writeToParcel.
        castDuringContentBreak = in.readByte() != 0;
        // The play request is read before streamId, mirroring the write order in writeToParcel.
        playVodOnDeviceRequest = (PlayVodOnDeviceRequest) in.readValue(PlayVodOnDeviceRequest.class.getClassLoader());
        streamId = in.readString();
        // The marker 0x01 means a list follows; any other value restores a null list.
        if (in.readByte() == 0x01) {
            adBreaks = new ArrayList<>();
            in.readList(adBreaks, Boolean.class.getClassLoader());
        } else {
            adBreaks = null;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productionId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeInt(playheadPos);
        dest.writeString(synopsis);
        dest.writeString(lastBroadcastDate);
        dest.writeByte((byte) (castDuringContentBreak ? 0x01 : 0x00));
        dest.writeValue(playVodOnDeviceRequest);
        dest.writeString(streamId);
        // Only the 0x00 marker is written, so the reader skips readList.
        if (adBreaks == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(adBreaks);
        }
    }

    public String getProductionId() {
        return productionId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlayheadPos() {
        return playheadPos;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public boolean getCastDuringContentBreak() {
        return castDuringContentBreak;
    }

    public String getStreamId() {
        return streamId;
    }

    public List<Boolean> getAdBreaks() {
        // Each call returns a new list, so changes made by the caller never reach the stored
        // breaks.
        return new ArrayList<>(adBreaks);
    }

    public PlayVodOnDeviceRequest getPlayVodOnDeviceRequest() {
        return playVodOnDeviceRequest;
    }
}
