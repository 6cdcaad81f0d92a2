/*
 * Factory that exposes a PlaybackReporter as a StreamInfo through an anonymous adapter.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfoCreator;

public class StreamInfoCreatorImpl implements StreamInfoCreator {

    @Override
    public StreamInfo create(final PlayerWithAds.PlaybackReporter playbackReporter) {
        // Each getter calls the reporter at the moment it is invoked, so values are live, not a
        // snapshot taken at creation.
        return new StreamInfo() {

            @Override
            public int getBitrate() {
                return playbackReporter.getBitrateKbps();
            }

            @Override
            public int getMainContentDuration() {
                // The duration in ms is narrowed to int, so durations over Integer.MAX_VALUE ms
                // would wrap.
                return Long.valueOf(playbackReporter.getDurationInMs()).intValue();
            }

            @Override
            public long getMainContentPosition() {
                // Narrowed to int and then widened back to long, so the result stays in int range
                // even though the return type is long.
                return Long.valueOf(playbackReporter.getPositionInMs()).intValue();
            }

        };
    }
}
