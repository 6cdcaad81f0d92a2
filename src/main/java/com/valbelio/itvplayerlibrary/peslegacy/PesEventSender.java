/*
 * Turns player lifecycle events (start-up, buffering, content transitions, errors, playback end)
 * into payloads and hands each to PesService for posting. Every send method first checks the
 * shared mutable mediaInfo and sends nothing while it is null, so setMediaInfo must be called
 * before any event can go out. Each event then builds a fresh PesPayloadBuilder over the same
 * connectionStats and deviceInfo. It copies content id, instance id, player type and user id from
 * mediaInfo, and adds one event-name constant, a message, a source URL and event-specific custom
 * data.
 */
package com.valbelio.itvplayerlibrary.peslegacy;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesPayload;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesPayloadBuilder;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.data.BufferData;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.data.PlaybackData;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.data.PlaylistErrorData;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.data.StartUpData;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.data.TransitionData;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilities;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilitiesChecker;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;

@Deprecated
class PesEventSender {

    /**
     * Values passed to setEventName. Note that sendPlaylistError reuses START_UP_FAILURE, so there
     * is no separate playlist event name.
     */
    public static final String START_UP_COMPLETE = "startUpComplete";
    public static final String PLAYBACK_COMPLETE = "playbackComplete";
    public static final String FATAL_ERROR = "fatalError";
    public static final String NON_FATAL_ERROR = "nonFatalError";
    public static final String BUFFER_START = "bufferStart";
    public static final String BUFFER_END = "bufferEnd";
    public static final String TRANSITION_START = "transitionStart";
    public static final String TRANSITION_END = "transitionEnd";
    public static final String START_UP_FAILURE = "startUpFailure";

    /**
     * The plain messages are sent as they are. The private ones are String.format templates whose
     * %d is filled with a long millisecond value by the matching send method.
     */
    public static final String PLAYBACK_COMPLETE_MESSAGE = "Playback Complete";
    private static final String START_UP_COMPLETE_MESSAGE = "Player start completed in %dms";
    public static final String BUFFER_START_MESSAGE = "Buffering started";
    private static final String BUFFER_END_MESSAGE = "Buffering complete. Took %dms";
    public static final String TRANSITION_START_MESSAGE = "Transition started";
    private static final String TRANSITION_END_MESSAGE = "Transition complete. Took %dms";
    /**
     * Passed into every PesPayloadBuilder together with deviceInfo. The same instances serve every
     * event for the life of this sender.
     */
    private final ConnectionStats connectionStats;
    private final DeviceInfo deviceInfo;
    private final PesService pesService;
    /**
     * Per-playback identity shared by all send methods. While it is null every send call returns
     * without building or posting anything.
     */
    @Nullable
    private MediaInfo mediaInfo;
    /**
     * Queried only by sendStartUpComplete, once per call, so the capabilities are read fresh each
     * time rather than cached here.
     */
    private DeviceCapabilitiesChecker deviceCapabilitiesChecker;

    PesEventSender(ConnectionStats connectionStats,
                   DeviceInfo deviceInfo,
                   PesService pesService,
                   DeviceCapabilitiesChecker deviceCapabilitiesChecker) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
        this.pesService = pesService;
        this.deviceCapabilitiesChecker = deviceCapabilitiesChecker;
    }

    /**
     * Replaces the identity used by later events. Passing null stops all further events until a
     * non-null value is set again.
     */
    void setMediaInfo(@Nullable MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     * Reported under the START_UP_FAILURE event name. The error code and description go into
     * custom data 1, and errorResponse is handed to setEventMessage unchanged as an Object, not
     * formatted. The source URL is the caller's sourceUrl rather than mediaInfo's main content
     * URL.
     */
    void sendPlaylistError(String sourceUrl,
                           Object errorResponse,
                           int errorCode,
                           String errorDescription) {

        if (mediaInfo != null) {
            PlaylistErrorData playlistErrorData = new PlaylistErrorData(errorCode, errorDescription);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(START_UP_FAILURE)
                    .setCustomData1(playlistErrorData)
                    .setEventMessage(errorResponse)
                    .setSourceUrl(sourceUrl)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * Unlike the transition, buffer, start-up and playback events, the source URL here is the
     * caller-supplied URL of the failing resource. No custom data is attached.
     */
    void sendFatalError(String sourceUrlOfError, String errorMessage) {
        if (mediaInfo != null) {
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(FATAL_ERROR)
                    .setEventMessage(errorMessage)
                    .setSourceUrl(sourceUrlOfError)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * Same shape as sendFatalError and differs only in the NON_FATAL_ERROR event name.
     */
    void sendNonFatalError(String sourceUrlOfError, String errorMessage) {
        if (mediaInfo != null) {
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(NON_FATAL_ERROR)
                    .setEventMessage(errorMessage)
                    .setSourceUrl(sourceUrlOfError)
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * Custom data carries only the two content types. The duration is added later by
     * sendPesTransitionEnd. The source URL is always mediaInfo's main content URL.
     */
    void sendPesTransitionStart(String previousContentType, String newContentType) {
        if (mediaInfo != null) {
            TransitionData customData = new TransitionData(previousContentType, newContentType);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(TRANSITION_START)
                    .setCustomData1(customData)
                    .setEventMessage(TRANSITION_START_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * timeTaken goes both into the custom data and into the message. For example, 350 yields
     * "Transition complete. Took 350ms".
     */
    void sendPesTransitionEnd(String previousContentType, String newContentType, long timeTaken) {
        if (mediaInfo != null) {
            TransitionData customData = new TransitionData(previousContentType, newContentType,
                    timeTaken);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(TRANSITION_END)
                    .setCustomData1(customData)
                    .setEventMessage(String.format(TRANSITION_END_MESSAGE, timeTaken))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * Only the current content type is attached. The timing is reported by sendBufferEnd.
     */
    void sendBufferStart(String currentContentType) {
        if (mediaInfo != null) {
            BufferData customData = new BufferData(currentContentType);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(BUFFER_START)
                    .setCustomData1(customData)
                    .setEventMessage(BUFFER_START_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * For example, currentContentType "ad" with timeTaken 1200 attaches both to BufferData and
     * sends "Buffering complete. Took 1200ms".
     */
    void sendBufferEnd(String currentContentType, long timeTaken) {
        if (mediaInfo != null) {
            BufferData customData = new BufferData(currentContentType, timeTaken);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(BUFFER_END)
                    .setCustomData1(customData)
                    .setEventMessage(String.format(BUFFER_END_MESSAGE, timeTaken))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            // Posted only after build(), so every field set above is already in the payload passed
            // to the service.
            pesService.post(payload);
        }

    }

    /**
     * The only event that fills custom data 2, here with device capabilities. The startTime
     * argument is both wrapped in StartUpData and formatted into the message. For example, 850
     * gives "Player start completed in 850ms".
     */
    void sendStartUpComplete(long startTime) {
        if (mediaInfo != null) {
            StartUpData customData1 = new StartUpData(startTime);
            DeviceCapabilities deviceCapabilities = deviceCapabilitiesChecker.getCapabilities();
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(START_UP_COMPLETE)
                    .setCustomData1(customData1)
                    .setCustomData2(deviceCapabilities)
                    .setEventMessage(String.format(START_UP_COMPLETE_MESSAGE, startTime))
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

    /**
     * totalTimeTaken appears only in the PlaybackData custom data. The message is the fixed
     * PLAYBACK_COMPLETE_MESSAGE.
     */
    void sendPlaybackComplete(long totalTimeTaken) {
        if (mediaInfo != null) {
            PlaybackData customData = new PlaybackData(totalTimeTaken);
            PesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo)
                    .setContentId(mediaInfo.getProductionId())
                    .setInstanceId(mediaInfo.getInstanceId())
                    .setEventName(PLAYBACK_COMPLETE)
                    .setCustomData1(customData)
                    .setEventMessage(PLAYBACK_COMPLETE_MESSAGE)
                    .setSourceUrl(mediaInfo.getMainContentUrl())
                    .setVideoPlayerType(mediaInfo.getVideoPlayerType())
                    .setUserId(mediaInfo.getUserId())
                    .build();
            pesService.post(payload);
        }
    }

}
