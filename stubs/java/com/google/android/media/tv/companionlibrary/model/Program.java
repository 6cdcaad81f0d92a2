// Stand-in for the Google TV input companion library's Program (not served): a programme row of
// TvContract, built by the app and written by the EPG sync.
package com.google.android.media.tv.companionlibrary.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

/**
 * Holds one programme's fields, set through Builder or read from a provider cursor, and turns them
 * into a TvContract programme row tied to a channel row id.
 */
public final class Program {
    private long channelId = -1;
    private String title;
    private String description;
    private long startTimeUtcMillis;
    private long endTimeUtcMillis;
    private String posterArtUri;
    private String thumbnailUri;
    private InternalProviderData internalProviderData;

    private Program() {
    }

    public long getChannelId() { return channelId; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public long getStartTimeUtcMillis() { return startTimeUtcMillis; }
    public long getEndTimeUtcMillis() { return endTimeUtcMillis; }
    public String getPosterArtUri() { return posterArtUri; }
    public String getThumbnailUri() { return thumbnailUri; }
    public InternalProviderData getInternalProviderData() { return internalProviderData; }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(TvContract.Programs.COLUMN_CHANNEL_ID, channelId);
        values.put(TvContract.Programs.COLUMN_TITLE, title);
        values.put(TvContract.Programs.COLUMN_SHORT_DESCRIPTION, description);
        values.put(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS, startTimeUtcMillis);
        values.put(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS, endTimeUtcMillis);
        values.put(TvContract.Programs.COLUMN_POSTER_ART_URI, posterArtUri);
        values.put(TvContract.Programs.COLUMN_THUMBNAIL_URI, thumbnailUri);
        if (internalProviderData != null) {
            values.put(TvContract.Programs.COLUMN_INTERNAL_PROVIDER_DATA, internalProviderData.toString().getBytes());
        }
        return values;
    }

    /**
     * Only the title, the start and end times and the channel id are read, so description, art and
     * provider data stay null, unlike the library's fromCursor.
     */
    public static Program fromCursor(Cursor cursor) {
        Builder builder = new Builder()
                .setTitle(cursor.getString(cursor.getColumnIndexOrThrow(TvContract.Programs.COLUMN_TITLE)))
                .setStartTimeUtcMillis(cursor.getLong(cursor.getColumnIndexOrThrow(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS)))
                .setEndTimeUtcMillis(cursor.getLong(cursor.getColumnIndexOrThrow(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS)));
        builder.program.channelId = cursor.getLong(cursor.getColumnIndexOrThrow(TvContract.Programs.COLUMN_CHANNEL_ID));
        return builder.build();
    }

    public static final class Builder {
        private final Program program = new Program();

        public Builder() {
        }

        /** A copy of the given programme, placed on the given channel row. */
        public Builder(Program other, long channelId) {
            program.title = other.title;
            program.description = other.description;
            program.startTimeUtcMillis = other.startTimeUtcMillis;
            program.endTimeUtcMillis = other.endTimeUtcMillis;
            program.posterArtUri = other.posterArtUri;
            program.thumbnailUri = other.thumbnailUri;
            program.internalProviderData = other.internalProviderData;
            program.channelId = channelId;
        }

        public Builder setTitle(String title) { program.title = title; return this; }
        public Builder setDescription(String description) { program.description = description; return this; }
        public Builder setStartTimeUtcMillis(long ms) { program.startTimeUtcMillis = ms; return this; }
        public Builder setEndTimeUtcMillis(long ms) { program.endTimeUtcMillis = ms; return this; }
        public Builder setPosterArtUri(String uri) { program.posterArtUri = uri; return this; }
        public Builder setThumbnailUri(String uri) { program.thumbnailUri = uri; return this; }
        public Builder setInternalProviderData(InternalProviderData data) { program.internalProviderData = data; return this; }

        /**
         * Returns the builder's own instance, not a copy as in the library, so later setter calls
         * change the programme already built.
         */
        public Program build() {
            return program;
        }
    }
}
