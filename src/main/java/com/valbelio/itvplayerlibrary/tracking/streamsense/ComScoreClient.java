/*
 * Feeds StreamSense with labels gathered from a StreamSenseLabelProvider. setPlayList stores the
 * StreamSense instance and must run first, because setClip, both notifyEvent overloads and
 * getPlaylistId dereference it. Before each notification the persistent labels are rebuilt and set
 * again, so they reflect the latest stream and media info the provider received through
 * updateStreamInfo and updateMediaInfo. Transient labels, bitrate and volume, travel only with the
 * notification itself.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.util.HashMap;

public class ComScoreClient {
    @NonNull
    private final StreamSenseLabelProvider streamSenseLabelProvider;
    /**
     * Null until setPlayList runs, and replaced on each later call.
     */
    private StreamSense streamSense;

    public ComScoreClient(@NonNull StreamSenseLabelProvider streamSenseLabelProvider){
        this.streamSenseLabelProvider = streamSenseLabelProvider;
    }

    void setPlayList(StreamSense streamSense, HashMap<String, String> playlist) {
        this.streamSense = streamSense;
        streamSense.setLabels(getPersistentLabels());
        streamSense.setPlaylist(playlist);
    }

    void setClip(StreamSenseClip aClip) {
        streamSense.setClip(aClip.toHashMap());
    }

    void notifyEvent(StreamSenseEventType aEvent, int aPosition) {
        streamSense.setLabels(getPersistentLabels());
        streamSense.notify(aEvent, getTransientLabels(), aPosition);
    }

    /**
     * Merges the caller's labels with the transient ones in a new map, so the caller's map is left
     * unchanged. Transient labels are added last and win on key clashes; for example, a caller's
     * volume entry is replaced by the provider's.
     */
    void notifyEvent(StreamSenseEventType aEvent, HashMap<String, String> aLabels, int aPosition) {
        HashMap<String, String> labels = new HashMap<String, String>();
        labels.putAll(aLabels);
        labels.putAll(getTransientLabels());
        streamSense.setLabels(getPersistentLabels());
        streamSense.notify(aEvent, labels, aPosition);
    }

    /**
     * Merges the provider's label maps into one new map in a fixed order; a later map overwrites
     * an earlier entry that has the same key.
     */
    HashMap<String, String> getPersistentLabels() {
        HashMap<String, String> labels = new HashMap<String, String>();

        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.PlayerName));
        labels.putAll(streamSenseLabelProvider.getAppVersionLabel());
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ImplementationType));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ImplementationType));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Site));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Platform));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Device));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ContentType));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.DeliveryType));
        // Volume is also one of the transient labels, so it is sent both as a persistent label and
        // with each notification.
        labels.putAll(streamSenseLabelProvider.getPlayerVolumeLabel());
        labels.putAll(streamSenseLabelProvider.getScreenDimensionLabel());
        labels.putAll(streamSenseLabelProvider.getDeviceIdLabel());
        labels.putAll(streamSenseLabelProvider.getAudioDescribedLabel());
        labels.putAll(streamSenseLabelProvider.getDeeplinkReferrerLabel());
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.html5));
        labels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.subTitleFlag));
        return labels;
    }

    private HashMap<String, String> getTransientLabels() {
        HashMap<String, String> labels = new HashMap<String, String>();
        labels.putAll(streamSenseLabelProvider.getPlayerBitrateLabel());
        labels.putAll(streamSenseLabelProvider.getPlayerVolumeLabel());
        return labels;
    }

    /**
     * Reads the id from the playlist that StreamSense currently holds, so setPlayList must have
     * run first.
     */
    String getPlaylistId() {
        return streamSense.getPlaylist().getPlaylistId();
    }

    void updateStreamInfo(StreamInfo streamInfo){
        streamSenseLabelProvider.updateStreamInfo(streamInfo);
    }

    void updateMediaInfo(MediaInfo mediaInfo){
        streamSenseLabelProvider.updateMediaInfo(mediaInfo);
    }
}
