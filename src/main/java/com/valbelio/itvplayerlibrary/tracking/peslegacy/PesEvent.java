/*
 * Immutable record of one QoS event: its type, whether it begins, ends or stands alone, and its
 * creation time. PesCoordinator appends these to a list and pairs each Begin with the next End of
 * the same type to measure durations.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy;

import java.util.Date;

/**
 * Data holder class that stores information about an event to be tracked using PES Legacy.
 */
@Deprecated
public class PesEvent {
    private final Date time;
    private final QosEventType type;
    private final QosEventState state;

    public PesEvent(QosEventType aEventType, QosEventState aEventState) {
        type = aEventType;
        state = aEventState;
        // Stamped at construction, so a duration is the gap between creating the Begin and End
        // objects.
        time = new Date();
    }

    public Date getTime() {
        return time;
    }

    public QosEventType getType() {
        return type;
    }

    public QosEventState getState() {
        return state;
    }

    public enum QosEventState {
        Begin,
        End,
        /**
         * Sent like an End but skipped when summing durations.
         */
        SingleEvent
    }

    public enum QosEventType {
        MainContentBuffering,
        BreakBuffering,
        PlayerLaunch,
        MainToAd,
        AdToAd,
        AdToMain,
        Playback
    }
}
