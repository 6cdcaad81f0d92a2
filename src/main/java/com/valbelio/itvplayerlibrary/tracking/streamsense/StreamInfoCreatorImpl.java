/*
 * Builds a StreamInfo whose getters ask the given playback reporter on every call, so the values
 * stay current for as long as the reporter does.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;

public class StreamInfoCreatorImpl implements StreamInfoCreator {
    @Override
    public StreamInfo create(final PlayerWithAds.PlaybackReporter playbackReporter) {
        return new StreamInfo() {
            @Override
            public int getBitrate() {
                return playbackReporter.getBitrateKbps();
            }

            @Override
            public int getMainContentDuration() {
                // The duration in ms is narrowed to int through intValue; for example, 1800000 ms
                // for a half-hour programme stays 1800000.
                return Long.valueOf(playbackReporter.getDurationInMs()).intValue();
            }

            @Override
            public long getMainContentPosition() {
                // The position is narrowed to int and then widened back to long for the return
                // type.
                return Long.valueOf(playbackReporter.getPositionInMs()).intValue();
            }
        };
    }
}
