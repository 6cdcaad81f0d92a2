// Stand-in for the Google TV input companion library's Channel (not served): a channel row of
// TvContract, built by the app and written by the EPG sync.
package com.google.android.media.tv.companionlibrary.model;

import android.content.ContentValues;
import android.media.tv.TvContract;

/**
 * Holds one channel's fields, set through Builder, and turns them into the TvContract channel row
 * that the sync inserts.
 */
public final class Channel {
    private String inputId;
    private String packageName;
    private String displayName;
    private String displayNumber;
    private String channelLogo;
    private boolean searchable;
    private int originalNetworkId;
    private InternalProviderData internalProviderData;

    private Channel() {
    }

    public String getInputId() { return inputId; }
    public String getPackageName() { return packageName; }
    public String getDisplayName() { return displayName; }
    public String getDisplayNumber() { return displayNumber; }
    public String getChannelLogo() { return channelLogo; }
    public boolean isSearchable() { return searchable; }
    public int getOriginalNetworkId() { return originalNetworkId; }
    public InternalProviderData getInternalProviderData() { return internalProviderData; }

    /** The row the EPG sync writes for this channel (the logo is fetched by the TV provider). */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(TvContract.Channels.COLUMN_INPUT_ID, inputId);
        values.put(TvContract.Channels.COLUMN_PACKAGE_NAME, packageName);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NUMBER, displayNumber);
        values.put(TvContract.Channels.COLUMN_SEARCHABLE, searchable ? 1 : 0);
        values.put(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID, originalNetworkId);
        if (internalProviderData != null) {
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA, internalProviderData.toString().getBytes());
        }
        return values;
    }

    public static final class Builder {
        private final Channel channel = new Channel();

        public Builder setInputId(String inputId) { channel.inputId = inputId; return this; }
        public Builder setPackageName(String packageName) { channel.packageName = packageName; return this; }
        public Builder setDisplayName(String displayName) { channel.displayName = displayName; return this; }
        public Builder setDisplayNumber(String displayNumber) { channel.displayNumber = displayNumber; return this; }
        public Builder setChannelLogo(String channelLogo) { channel.channelLogo = channelLogo; return this; }
        public Builder setSearchable(boolean searchable) { channel.searchable = searchable; return this; }
        public Builder setOriginalNetworkId(int id) { channel.originalNetworkId = id; return this; }
        public Builder setInternalProviderData(InternalProviderData data) { channel.internalProviderData = data; return this; }

        /**
         * This returns the builder's own instance and has no checks. The library returns a copy
         * and rejects a channel with no valid original network id, so here setters called after
         * build change the channel already built.
         */
        public Channel build() {
            return channel;
        }
    }
}
