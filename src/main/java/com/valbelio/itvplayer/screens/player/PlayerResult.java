/*
 * Carries the outcome of a player session as an immutable Parcelable so it can pass between
 * Android components. It holds an optional error bundle, an optional cast request, a
 * good-experience flag and a non-null channel. The constructor fixes the values, writeToParcel
 * writes them in one order, and the Parcel constructor reached through CREATOR reads them back in
 * the same order. equals and hashCode both cover all four fields.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.request.CastRequest;

/**
 * Result for the player.
 */
public class PlayerResult implements Parcelable {

    @Nullable
    private final Bundle errorBundle;

    @Nullable
    private final CastRequest castRequest;

    private final boolean goodUserExperience;

    @NonNull
    private final String channel;


    public PlayerResult(@Nullable Bundle errorBundle,
                        @Nullable CastRequest castRequest,
                        boolean goodUserExperience,
                        @NonNull String channel ) {
        this.errorBundle = errorBundle;
        this.castRequest = castRequest;
        this.goodUserExperience = goodUserExperience;
        this.channel = channel;
    }

    @Nullable
    public Bundle getErrorBundle() {
        return this.errorBundle;
    }

    @Nullable
    public CastRequest getCastRequest() {
        return this.castRequest;
    }

    public boolean hadUserGoodExperience() {
        return this.goodUserExperience;
    }

    @NonNull
    public String getChannel() {
        return this.channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (bundle, cast request, flag byte, channel) must match the read
        // order in the Parcel constructor, or fields are read into the wrong slots.
        dest.writeBundle(this.errorBundle);
        dest.writeParcelable(this.castRequest, flags);
        // The flag travels as a single byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte(this.goodUserExperience ? (byte) 1 : (byte) 0);
        dest.writeString(this.channel);
    }

    protected PlayerResult(Parcel in) {
        this.errorBundle = in.readBundle();
        // The cast request is rebuilt with CastRequest's class loader so its concrete class can be
        // found while unparcelling.
        this.castRequest = in.readParcelable(CastRequest.class.getClassLoader());
        this.goodUserExperience = in.readByte() != 0;
        this.channel = in.readString();
    }

    public static final Parcelable.Creator<PlayerResult> CREATOR = new Parcelable.Creator<PlayerResult>() {
        @Override
        public PlayerResult createFromParcel(Parcel source) {
            return new PlayerResult(source);
        }

        @Override
        public PlayerResult[] newArray(int size) {
            return new PlayerResult[size];
        }
    };

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PlayerResult that = (PlayerResult) o;

        if (goodUserExperience != that.goodUserExperience) {
            return false;
        }
        // Null-safe comparison: two null bundles count as equal, but a null and a non-null do not.
        // The cast request check below follows the same pattern.
        if (errorBundle != null ? !errorBundle.equals(that.errorBundle) : that.errorBundle != null) {
            return false;
        }
        if (castRequest != null ? !castRequest.equals(that.castRequest) : that.castRequest != null) {
            return false;
        }
        // Channel is compared directly, relying on it being non-null as the constructor annotation
        // requires.
        return channel.equals(that.channel);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31, using 0 for null
        // references and 1 or 0 for the flag, so equal results give equal hashes.
        int result = errorBundle != null ? errorBundle.hashCode() : 0;
        result = 31 * result + (castRequest != null ? castRequest.hashCode() : 0);
        result = 31 * result + (goodUserExperience ? 1 : 0);
        result = 31 * result + channel.hashCode();
        return result;
    }
}
