/*
 * Wraps a StreamSense analytics instance and keeps its labels in sync with a
 * StreamSenseLabelProvider. setPlayList must be called first, because it stores the StreamSense
 * instance that every other call uses. Before each event, the persistent labels are rebuilt from
 * the provider and set on the instance. The transient labels (bitrate and volume) go only into the
 * event's own label map. updateStreamInfo and updateMediaInfo pass new data to the provider, so
 * the next label build reflects it.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfo;
import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.util.HashMap;

/**
 * A wrapper around the ComScore StreamSense library
 */
public class ComScoreClient {

    /**
     * Null until setPlayList runs; setClip, notifyEvent and getPlaylistId dereference it and fail
     * before then.
     */
    private StreamSense streamSense;
    @NonNull
    private final StreamSenseLabelProvider streamSenseLabelProvider;

    public ComScoreClient(@NonNull StreamSenseLabelProvider streamSenseLabelProvider) {
        this.streamSenseLabelProvider = streamSenseLabelProvider;
    }

    /**
     * Labels are set before the playlist, so the instance carries current persistent labels when
     * the playlist is applied.
     */
    void setPlayList(StreamSense analytics, HashMap<String, String> playlist) {
        streamSense = analytics;
        streamSense.setLabels(getPersistentLabels());
        streamSense.setPlaylist(playlist);
    }

    void setClip(StreamSenseClip aClip) {
        // Passes the clip's own map as returned by toHashMap, not a separate copy made here.
        streamSense.setClip(aClip.toHashMap());
    }

    /**
     * Notifies a media player event with only the transient labels as event labels
     */
    void notifyEvent(StreamSenseEventType aEvent, int aPosition) {
        // Persistent labels are rebuilt on every event, so values read from the provider, such as
        // volume or screen size, are current at notify time.
        streamSense.setLabels(getPersistentLabels());
        streamSense.notify(aEvent, getTransientLabels(), aPosition);
    }

    /**
     * Notifies a media player event
     *
     * @param aEvent    Event Type
     * @param aLabels   Event Labels, sent together with the transient labels.
     * @param aPosition Position of the event in ms
     */
    void notifyEvent(StreamSenseEventType aEvent, HashMap<String, String> aLabels, int aPosition) {
        // A new map is filled so the caller's map is not changed; the transient labels are put
        // last, so on a shared key their value replaces the caller's.
        HashMap<String, String> labels = new HashMap<String, String>();
        labels.putAll(aLabels);
        labels.putAll(getTransientLabels());
        streamSense.setLabels(getPersistentLabels());
        streamSense.notify(aEvent, labels, aPosition);
    }

    /**
     * @return all the application's persistent labels
     */
    HashMap<String, String> getPersistentLabels() {
        // Built fresh on each call. Later putAll calls overwrite earlier ones on the same key, so
        // the order of these lines decides which value wins a clash.
        HashMap<String, String> newLabels = new HashMap<String, String>();

        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.PlayerName));
        newLabels.putAll(streamSenseLabelProvider.getAppVersionLabel());
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ImplementationType));

        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ImplementationType));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Site));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Platform));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Device));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.ContentType));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.DeliveryType));
        // The volume label also appears in the transient set, so it is sent both as a persistent
        // label and with each event.
        newLabels.putAll(streamSenseLabelProvider.getPlayerVolumeLabel());
        newLabels.putAll(streamSenseLabelProvider.getScreenDimensionLabel());
        newLabels.putAll(streamSenseLabelProvider.getDeviceIdLabel());
        newLabels.putAll(streamSenseLabelProvider.getAudioDescribedLabel());
        newLabels.putAll(streamSenseLabelProvider.getDeeplinkReferrerLabel());
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.html5));
        newLabels.putAll(streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.subTitleFlag));

        return newLabels;
    }

    /**
     * @return a set of labels that should only be sent with a media player event
     */
    private HashMap<String, String> getTransientLabels() {
        HashMap<String, String> newLabels = new HashMap<String, String>();
        newLabels.putAll(streamSenseLabelProvider.getPlayerBitrateLabel());
        newLabels.putAll(streamSenseLabelProvider.getPlayerVolumeLabel());
        return newLabels;
    }

    /**
     * @return currently active playlist Id
     */
    String getPlaylistId() {
        // Reads the id from the playlist held by the StreamSense instance, so it needs setPlayList
        // to have run.
        return streamSense.getPlaylist().getPlaylistId();
    }

    void updateStreamInfo(StreamInfo streamInfo){
        // Only updates the provider; the new values reach StreamSense at the next notifyEvent or
        // setPlayList.
        streamSenseLabelProvider.updateStreamInfo(streamInfo);
    }

    void updateMediaInfo(MediaInfo mediaInfo) {
        streamSenseLabelProvider.updateMediaInfo(mediaInfo);
    }
}
