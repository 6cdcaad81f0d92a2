/*
 * Wires up and sends legacy PES tracking events for the media currently being played. Every send
 * method does nothing until setMediaInfo has supplied a non-null MediaInfo. Each one then builds a
 * fresh PesPayload from the shared ConnectionStats and DeviceInfo. It adds the content id,
 * instance id, player type and user id read from that MediaInfo, an event-name constant, a message
 * and event-specific custom data, then passes the payload to PesService.post. The three error
 * events take their source URL from the caller; the other events use the media's main content URL.
 */
package com.valbelio.itvplayerlibrary.tracking.peslegacy;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilities;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesPayload;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesPayloadBuilder;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.PesService;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data.BufferData;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data.PlaybackData;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data.PlaylistErrorData;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data.StartUpData;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.data.TransitionData;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;

/**
 * Helper class that creates and send PesPayload instances based on the media info.
 */
@Deprecated
class PesEventSender {

    // Event names
    public static final String START_UP_FAILURE = "startUpFailure";

    public static final String FATAL_ERROR = "fatalError";

    public static final String NON_FATAL_ERROR = "nonFatalError";

    public static final String TRANSITION_START = "transitionStart";

    public static final String TRANSITION_END = "transitionEnd";

    public static final String BUFFER_START = "bufferStart";

    public static final String BUFFER_END = "bufferEnd";

    public static final String START_UP_COMPLETE = "startUpComplete";

    public static final String PLAYBACK_COMPLETE = "playbackComplete";


    // Event messages
    public static final String BUFFER_START_MESSAGE = "Buffering started";

    /**
     * The %d placeholder is filled with the long timeTaken, so sendBufferEnd("video", 250)
     * produces "Buffering complete. Took 250ms".
     */
    private static final String BUFFER_END_MESSAGE = "Buffering complete. Took %dms";

    /**
     * Filled the same way, so a timeTaken of 1200 yields "Player start completed in 1200ms".
     */
    private static final String START_UP_COMPLETE_MESSAGE = "Player start completed in %dms";

    /**
     * For example, sendPesTransitionEnd with a timeTaken of 800 yields "Transition complete. Took
     * 800ms".
     */
    private static final String TRANSITION_END_MESSAGE = "Transition complete. Took %dms";

    public static final String PLAYBACK_COMPLETE_MESSAGE = "Playback Complete";

    public static final String TRANSITION_START_MESSAGE = "Transition started";


    // Fields
    private final PesService pesService;

    private final ConnectionStats connectionStats;

    private final DeviceInfo deviceInfo;

    /**
     * Used only by sendStartUpComplete, which queries it again on every call.
     */
    private DeviceCapabilitiesChecker deviceCapabilitiesChecker;

    /**
     * Remains null until setMediaInfo is called. While it is null, every send method returns
     * without building or posting anything.
     */
    @Nullable
    private MediaInfo mediaInfo;


    PesEventSender(ConnectionStats connectionStats, DeviceInfo deviceInfo,
                   PesService pesService, DeviceCapabilitiesChecker deviceCapabilitiesChecker) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
        this.pesService = pesService;
        this.deviceCapabilitiesChecker = deviceCapabilitiesChecker;
    }

    /**
     * Each payload reads this field when its send method runs. The new value therefore affects
     * only later events, and passing null silences all of them.
     */
    void setMediaInfo(@Nullable MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     * Reported under the START_UP_FAILURE event name. The HTTP status code and message go into
     * customData1, and the raw response object is passed unchanged as the event message. The
     * source URL comes from the caller because the failing playlist request may not match the main
     * content URL.
     */
    void sendPlaylistError(String sourceUrl, Object playlistErrorResponse, int httpStatusCode,
                           String httpStatusMessage) {
        if (mediaInfo != null) {
            PlaylistErrorData playlistErrorData = new PlaylistErrorData(httpStatusCode,
                    httpStatusMessage);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(START_UP_FAILURE)
                    .setCustomData1(playlistErrorData)
                    .setEventMessage(playlistErrorResponse)
                    .setSourceUrl(sourceUrl)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * Carries no custom data, only the caller's message and source URL. It differs from
     * sendNonFatalError only in the event name.
     */
    void sendFatalError(String sourceUrl, String errorMessage) {
        if (mediaInfo != null) {
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(FATAL_ERROR)
                    .setEventMessage(errorMessage)
                    .setSourceUrl(sourceUrl)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * Shares the payload shape of sendFatalError but is tagged NON_FATAL_ERROR.
     */
    void sendNonFatalError(String sourceUrl, String errorMessage) {
        if (mediaInfo != null) {
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(NON_FATAL_ERROR)
                    .setEventMessage(errorMessage)
                    .setSourceUrl(sourceUrl)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * The TransitionData here holds only the from and to media types, without a duration. The
     * matching duration is supplied later by the caller to sendPesTransitionEnd, since this class
     * keeps no timers of its own.
     */
    void sendPesTransitionStart(String mediaTypeFrom, String mediaTypeTo) {
        if (mediaInfo != null) {
            TransitionData transitionData = new TransitionData(mediaTypeFrom, mediaTypeTo);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(TRANSITION_START)
                    .setCustomData1(transitionData)
                    .setEventMessage(TRANSITION_START_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * timeTaken is written twice: once into TransitionData for structured fields and once into the
     * formatted message text.
     */
    void sendPesTransitionEnd(String mediaTypeFrom, String mediaTypeTo, long timeTaken) {
        if (mediaInfo != null) {
            TransitionData transitionData =
                    new TransitionData(mediaTypeFrom, mediaTypeTo, timeTaken);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(TRANSITION_END)
                    .setCustomData1(transitionData)
                    .setEventMessage(String.format(TRANSITION_END_MESSAGE, timeTaken))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * Sends a fixed message together with the media type. The elapsed time is not tracked here;
     * the caller passes it to sendBufferEnd.
     */
    void sendBufferStart(String mediaType) {
        if (mediaInfo != null) {
            BufferData bufferData = new BufferData(mediaType);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(BUFFER_START)
                    .setCustomData1(bufferData)
                    .setEventMessage(BUFFER_START_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * As in sendPesTransitionEnd, timeTaken lands both in BufferData and in the formatted message.
     */
    void sendBufferEnd(String mediaType, long timeTaken) {
        if (mediaInfo != null) {
            BufferData bufferData = new BufferData(mediaType, timeTaken);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(BUFFER_END)
                    .setCustomData1(bufferData)
                    .setEventMessage(String.format(BUFFER_END_MESSAGE, timeTaken))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * The only event that fills customData2. It attaches device capabilities alongside the
     * start-up duration.
     */
    void sendStartUpComplete(long timeTaken) {
        if (mediaInfo != null) {
            StartUpData startUpData = new StartUpData(timeTaken);
            // Capabilities are fetched at send time rather than in the constructor, so each
            // start-up event reports what the checker returns at that moment.
            DeviceCapabilities deviceCapabilities = deviceCapabilitiesChecker
                    .getCapabilities();
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(START_UP_COMPLETE)
                    .setCustomData1(startUpData)
                    .setCustomData2(deviceCapabilities)
                    .setEventMessage(String.format(START_UP_COMPLETE_MESSAGE, timeTaken))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

    /**
     * timeTaken is stored only in PlaybackData; the message stays the fixed
     * PLAYBACK_COMPLETE_MESSAGE and is not formatted with it.
     */
    void sendPlaybackComplete(long timeTaken) {
        if (mediaInfo != null) {
            PlaybackData playbackData = new PlaybackData(timeTaken);
            PesPayload pesPayload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(PLAYBACK_COMPLETE)
                    .setCustomData1(playbackData)
                    .setEventMessage(PLAYBACK_COMPLETE_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(pesPayload);
        }
    }

}
