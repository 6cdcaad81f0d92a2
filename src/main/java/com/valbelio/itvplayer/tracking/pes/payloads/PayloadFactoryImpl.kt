/*
 * Builds the tracking event payloads sent for playback and download sessions. Most event methods
 * fill a small Gson JsonObject with event-specific fields and pass it to createDefaultPayload,
 * which routes through createPayload. createPayload wraps the data in a DefaultPayload with the
 * instance id, content id, sequence number and an ISO-8601 timestamp. For playback events those
 * three envelope values come from the shared SessionInformation. Download events pass them
 * explicitly from a DownloadSessionInformation. Open events build the richer ExtendedPayload with
 * device and user blocks, and createBatchPayload wraps already serialised events into one batch.
 */
package com.valbelio.itvplayer.tracking.pes.payloads

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.services.pes.data.Data
import com.valbelio.itvplayer.services.pes.data.Device
import com.valbelio.itvplayer.services.pes.data.User
import com.valbelio.itvplayer.services.pes.payloads.BatchPayload
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import com.valbelio.itvplayer.tracking.pes.SessionInformation
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.SeekInteractType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.data.Type
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Each dependency is read at the moment a payload is built, so a payload reflects the session,
 * user, profile and device state at that call rather than at construction.
 */
class PayloadFactoryImpl(
    val sessionInformation: SessionInformation,
    val timeUtils: TimeUtils,
    val connectionFactory: ConnectionFactory,
    val deviceInfoProvider: DeviceInfoProvider,
    val userRepository: UserRepository,
    val clientIdProvider: ClientIdProvider,
    val persistentStorageReader: PersistentStorageReader,
    val appInfoProvider: AppInfoProvider,
    val currentProfileObserver: CurrentProfileObserver
) : PayloadFactory {

    /**
     * The first video location supplies "src", so videoLocations must not be empty or first()
     * throws. timeTakenMillis is the time elapsed since startTime on the same clock: a startTime
     * of 1000 with now() at 1350 gives 350.
     */
    override fun createPlaylistLoadedPayload(
        playlist: Playlist,
        playableItem: PlayableItem,
        startTime: Long,
        transactionId: String,
        showsIntro: Boolean?,
        showsRecap: Boolean?
    ): DefaultPayload =
        createDefaultPayload(
            Type.PLAYLIST_LOADED,
            JsonObject().apply {
                addProperty("src", playlist.videoLocations.first().mainContentUrl.url)
                addResolutions(playlist.videoLocations)
                addProperty("timeTakenMillis", timeUtils.now() - startTime)
                addProperty("playlistId", transactionId)
                // A null Boolean is still written, as a JSON null, because Gson's addProperty maps
                // null to JsonNull. So the key is always present even when skip data is unknown.
                addProperty("skipSegmentIntro", showsIntro)
                addProperty("skipSegmentRecap", showsRecap)
                addProperty(SUBTITLES_AVAILABILITY, playlist.hasSubtitles)
                addProperty(
                    AUDIO_DESCRIPTION_AVAILABILITY,
                    playableItem.hasAudioDescriptionVariantAvailable()
                )
                addProperty("thumbnailImages", playlist.hasThumbnails())
            }
        )

    /**
     * Carries the same fields as createPlaylistLoadedPayload, but the envelope takes the
     * download's productionId as content, plus its instanceId and sequence, instead of the
     * playback session values.
     */
    override fun createDownloadPlaylistLoadedEvent(
        downloadSession: DownloadSessionInformation,
        playlist: Playlist,
        playableItem: PlayableItem,
        startTime: Long,
        transactionId: String,
        showsIntro: Boolean?,
        showsRecap: Boolean?
    ): DefaultPayload =
        createPayload(
            Type.PLAYLIST_LOADED,
            JsonObject().apply {
                addProperty("src", playlist.videoLocations.first().mainContentUrl.url)
                addResolutions(playlist.videoLocations)
                addProperty("timeTakenMillis", timeUtils.now() - startTime)
                addProperty("playlistId", transactionId)
                addProperty("skipSegmentIntro", showsIntro)
                addProperty("skipSegmentRecap", showsRecap)
                addProperty(SUBTITLES_AVAILABILITY, playlist.hasSubtitles)
                addProperty(
                    AUDIO_DESCRIPTION_AVAILABILITY,
                    playableItem.hasAudioDescriptionVariantAvailable()
                )
                addProperty("thumbnailImages", playlist.hasThumbnails())
            },
            downloadSession.productionId,
            downloadSession.instanceId,
            downloadSession.getSequence()
        )

    /**
     * The events string must be the text of a JSON array. Malformed text makes the parser throw,
     * and a non-array value makes asJsonArray throw.
     */
    override fun createBatchPayload(events: String): BatchPayload =
        BatchPayload(
            timestamp = timeUtils.nowIso8601(),
            events = JsonParser().parse(events).asJsonArray
        )

    /**
     * Opens a playback session with the full envelope: connection, device identity, user and
     * profile, app version and client id.
     */
    override fun createOpen() =
        ExtendedPayload(
            instance = sessionInformation.instanceId,
            type = Type.OPEN.tag.orEmpty(),
            content = sessionInformation.playlistIdentifier.orEmpty(),
            connection = connectionFactory.newConnection(),
            device =
            Device(
                deviceInfoProvider.manufacturer.orEmpty(),
                deviceInfoProvider.model.orEmpty(),
                deviceInfoProvider.osVersionNumber.orEmpty(),
                deviceInfoProvider.settingsSecureAndroidId.orEmpty(),
                deviceInfoProvider.userAgent.orEmpty()
            ),
            user = createUser(),
            version = appInfoProvider.appVersionName,
            playbackType = sessionInformation.playbackType.toString().orEmpty(),
            seq = sessionInformation.getSequence(),
            cid = clientIdProvider.getClientId().orEmpty(),
            data =
            when {
                // The data block is sent only for SIMULCAST playback that has a non-blank
                // productionId. Every other case leaves data null.
                sessionInformation.playbackType == PlaybackType.SIMULCAST &&
                    !sessionInformation.productionId.isNullOrBlank() -> {
                    Data(sessionInformation.productionId.orEmpty())
                }
                else -> null
            },
            startType =
            when (sessionInformation.startType) {
                is StartType.StartAgain.External, is StartType.StartAgain.Internal -> "startAgain"
                is StartType.AutoPlay -> "autoplay"
                else -> null
            },
            originalInstance =
            when (sessionInformation.startType) {
                is StartType.StartAgain.Internal, StartType.GoLive ->
                    sessionInformation.originalInstanceId
                else -> null
            },
            timestamp = timeUtils.nowIso8601(),
            downloadInstance = sessionInformation.downloadInstance,
            downloadQuality = sessionInformation.downloadQuality?.value
        )

    /**
     * Non-fatal and fatal errors share one data shape from buildErrorObject and differ only in the
     * event type.
     */
    override fun createError(error: PlayerError): DefaultPayload =
        createDefaultPayload(Type.ERROR, error.buildErrorObject())

    override fun createFatalError(playerError: PlayerError): DefaultPayload =
        createDefaultPayload(Type.FATAL_ERROR, playerError.buildErrorObject())

    /**
     * The bitrate is read from the session at send time, and the position comes from the caller,
     * so a heartbeat reports both as of the moment it is built.
     */
    override fun createHeartbeat(contentPositionInMs: Long): DefaultPayload =
        createDefaultPayload(
            Type.HEARTBEAT,
            JsonObject().apply {
                addProperty("bitrateKilobitsPerSec", sessionInformation.mainContentBitrateKbps())
                addProperty("contentPosMillis", contentPositionInMs)
            }
        )

    /**
     * timeTakenMillis measures from the session's recorded open event time, so this is only
     * meaningful after the open time has been stored.
     */
    override fun createStartUpCompletePayload(
        mediaType: MediaType,
        position: Long
    ): DefaultPayload {
        val openEvent = sessionInformation.openEventTime
        val resumeType = sessionInformation.getResumeType()

        // The initial subtitle and audio description statuses come from persisted settings, not
        // from the current track, and are sent as "enabled" or "disabled".
        val subtitleStatus =
            if (persistentStorageReader.isSubtitlesEnabled()) "enabled" else "disabled"
        val adStatus =
            if (persistentStorageReader.isAudioDescriptionModeEnabled()) "enabled" else "disabled"

        return createDefaultPayload(
            Type.STARTUP_COMPLETE_EVENT,
            JsonObject().apply {
                addProperty("mediaType", mediaType.toString())
                addProperty("timeTakenMillis", timeUtils.now() - openEvent)
                addProperty("contentPosStartMillis", position)
                addProperty(INITIAL_SUBTITLE_STATUS_KEY, subtitleStatus)
                addProperty(INITIAL_AUDIO_DESCRIPTION_STATUS_KEY, adStatus)
                // An empty resume type leaves out x-resumeSource entirely instead of sending an
                // empty string.
                if (resumeType.isNotEmpty()) {
                    addProperty("x-resumeSource", resumeType)
                }
                // The failure block relies on networkError being set whenever
                // hasResumeNetworkErrored() is true. If it is not, the !! calls throw.
                if (sessionInformation.hasResumeNetworkErrored()) {
                    add(
                        "x-user-content-request-failure",
                        JsonObject().apply {
                            addProperty("status", sessionInformation.networkError!!.code)
                            addProperty("message", sessionInformation.networkError!!.message)
                        }
                    )
                }
            }
        )
    }

    /**
     * In-app and out-of-app picture-in-picture use separate start and stop types. Both carry the
     * identity fields added by createUserEventPayload.
     */
    override fun createInAppPipChange(isInPipMode: Boolean): DefaultPayload =
        createUserEventPayload(if (isInPipMode) Type.IN_APP_PIP_STARTED else Type.IN_APP_PIP_STOPPED)

    override fun createOutOfAppPipChange(isInPipMode: Boolean): DefaultPayload =
        createUserEventPayload(if (isInPipMode) Type.PIP_STARTED else Type.PIP_STOPPED)

    /**
     * Sends the new subtitle state after a user change, using the same "enabled" or "disabled"
     * wording as the startup payload.
     */
    override fun createSubtitleChangeEvent(subtitleState: Boolean): DefaultPayload =
        createDefaultPayload(
            Type.SUBTITLE_CHANGE,
            JsonObject().apply {
                addProperty(SUBTITLE_CHANGE_KEY, if (subtitleState) "enabled" else "disabled")
            }
        )

    override fun createAudioDescribedChangeEvent(audioDescribedState: Boolean): DefaultPayload =
        createDefaultPayload(
            Type.AUDIO_DESC_CHANGE,
            JsonObject().apply {
                addProperty(
                    AUDIO_DESCRIPTION_CHANGE_KEY,
                    if (audioDescribedState) "enabled" else "disabled"
                )
            }
        )

    /**
     * Builds a START_AGAIN event. The label decides whether it is reported as an external or an
     * internal restart.
     */
    override fun createStartAgain(
        contentPositionInMs: Long,
        contentStartTime: Long?,
        withStartAgainType: StartType.StartAgain?,
        useContentPos: Boolean
    ): DefaultPayload =
        createPayload(
            Type.START_AGAIN,
            JsonObject().apply {
                addProperty("productionId", sessionInformation.productionId.orEmpty())
                addProperty(
                    "contentPosMillis",
                    if (sessionInformation.startType is StartType.StartAgain.External &&
                        !useContentPos
                    ) {
                        0L
                    } else {
                        contentPositionInMs
                    }
                )
                // contentPosFromMillis is the time since contentStartTime, for example now 5000
                // minus 2000 gives 3000. A null start time is written as a JSON null.
                addProperty("contentPosFromMillis", contentStartTime?.let { timeUtils.now() - it })
                addProperty("contentPosToMillis", 0L)
            },
            sessionInformation.playlistIdentifier,
            label =
            when (withStartAgainType?.let { it is StartType.StartAgain.External }
                ?: (sessionInformation.startType is StartType.StartAgain.External)) {
                true -> "external"
                else -> "internal"
            }
        )

    /**
     * Uses the same fields as a normal seek, but always sends an empty seekSkipSegment and has no
     * seekInteractType.
     */
    override fun createOutOfBoundsSeek(
        contentPosFromMillis: Long,
        contentPosToMillis: Long,
        seekButtonInteractions: Int
    ): DefaultPayload =
        createDefaultPayload(
            Type.OUT_OF_BOUNDS_SEEK,
            JsonObject().apply {
                addProperty("contentPosFromMillis", contentPosFromMillis)
                addProperty("contentPosToMillis", contentPosToMillis)
                addProperty("seekButtonInteract", seekButtonInteractions)
                addProperty("seekSkipSegment", "")
            }
        )

    /**
     * seekInteractType is serialised through its toString, so the sent value depends on how that
     * type renders itself.
     */
    override fun createSeek(
        contentPosFromMillis: Long,
        contentPosToMillis: Long,
        seekButtonInteractions: Int,
        seekInteractType: SeekInteractType,
        seekSkipSegment: String
    ): DefaultPayload =
        createDefaultPayload(
            Type.SEEK,
            JsonObject().apply {
                addProperty("contentPosFromMillis", contentPosFromMillis)
                addProperty("contentPosToMillis", contentPosToMillis)
                addProperty("seekButtonInteract", seekButtonInteractions)
                addProperty("seekSkipSegment", seekSkipSegment.orEmpty())
                addProperty("seekInteractType", seekInteractType.toString())
            }
        )

    /**
     * The start and end of a transition share the from and to media types. Only the end event
     * carries the duration measured by the caller.
     */
    override fun createTransitionStart(from: MediaType, to: MediaType): DefaultPayload =
        createDefaultPayload(
            Type.TRANSITION_START,
            JsonObject().apply {
                addProperty("mediaTypeFrom", from.toString())
                addProperty("mediaTypeTo", to.toString())
            }
        )

    override fun createTransitionEnd(
        from: MediaType,
        to: MediaType,
        timeTaken: Long
    ): DefaultPayload =
        createDefaultPayload(
            Type.TRANSITION_END,
            JsonObject().apply {
                addProperty("mediaTypeFrom", from.toString())
                addProperty("mediaTypeTo", to.toString())
                addProperty("timeTakenMillis", timeTaken)
            }
        )

    /**
     * Buffering start and end are paired by mediaType. The caller measures the duration passed to
     * createBufferEnd.
     */
    override fun createBufferStart(mediaType: MediaType): DefaultPayload =
        createDefaultPayload(
            Type.BUFFER_START,
            JsonObject().apply { addProperty("mediaType", mediaType.toString()) }
        )

    override fun createBufferEnd(mediaType: MediaType, timeTaken: Long): DefaultPayload =
        createDefaultPayload(
            Type.BUFFER_END,
            JsonObject().apply {
                addProperty("mediaType", mediaType.toString())
                addProperty("timeTakenMillis", timeTaken)
            }
        )

    /**
     * A pause is always reported with interactType "remote-pause", whatever actually triggered it.
     */
    override fun createPauseEvent(
        mediaType: MediaType,
        position: Long,
        ccid: String
    ): DefaultPayload =
        createDefaultPayload(
            Type.PAUSE,
            JsonObject().apply {
                addProperty("contentPosMillis", position)
                addProperty("mediaType", mediaType.toString())
                addProperty("version_ccid", ccid)
                addProperty(INTERACT_TYPE_KEY, "remote-pause")
            }
        )

    /**
     * A resume always reports "remote-play". pauseDuration is taken as given and is not computed
     * here.
     */
    override fun createResumeEvent(pauseDuration: Long, ccid: String): DefaultPayload =
        createDefaultPayload(
            Type.RESUME,
            JsonObject().apply {
                addProperty(PAUSE_DURATION, pauseDuration)
                addProperty("version_ccid", ccid)
                addProperty(INTERACT_TYPE_KEY, "remote-play")
            }
        )

    /**
     * Unlike pause and resume, the stop interactType comes from videoStopReason's toString.
     */
    override fun createStopEvent(
        mediaType: MediaType,
        position: Long,
        ccid: String,
        videoStopReason: VideoStopReason
    ): DefaultPayload =
        createDefaultPayload(
            Type.STOP,
            JsonObject().apply {
                addProperty("contentPosMillis", position)
                addProperty("mediaType", mediaType.toString())
                addProperty("version_ccid", ccid)
                addProperty(INTERACT_TYPE_KEY, videoStopReason.toString())
            }
        )

    /**
     * adIndex and breakIndex are sent exactly as given. No numbering base is imposed here.
     */
    override fun createAdPresented(
        adIndex: Int,
        breakIndex: Int,
        adId: String,
        mediatype: MediaType,
        versionCcid: String
    ): DefaultPayload =
        createDefaultPayload(
            Type.AD_PRESENTED,
            JsonObject().apply {
                addProperty("adIndex", adIndex)
                addProperty("breakIndex", breakIndex)
                addProperty("adId", adId)
                addProperty("mediaType", mediatype.toString())
                addProperty("version_ccid", versionCcid)
            }
        )

    /**
     * The attempt event carries only the resolution, so a later failure event can be matched to it
     * by the same resolution string.
     */
    override fun createResolutionPlaybackAttempt(resolution: String): DefaultPayload =
        createDefaultPayload(
            Type.RESOLUTION_PLAYBACK_ATTEMPT,
            JsonObject().apply {
                addProperty("resolution", resolution)
            }
        )

    override fun createResolutionPlaybackFailure(resolution: String, errorMessage: String): DefaultPayload =
        createDefaultPayload(
            Type.RESOLUTION_PLAYBACK_FAILURE,
            JsonObject().apply {
                addProperty("resolution", resolution)
                addProperty("message", errorMessage)
            }
        )

        /**
         * Download open events report playbackType DOWNLOAD and always carry Data(productionId).
         * Their startType and originalInstance are still derived from the playback
         * SessionInformation, not from the download session. No downloadInstance or
         * downloadQuality is passed.
         */
        override fun createDownloadOpen(downloadSession: DownloadSessionInformation) =
        ExtendedPayload(
            instance = downloadSession.instanceId,
            type = Type.OPEN.tag,
            content = downloadSession.productionId,
            connection = connectionFactory.newConnection(),
            device =
            Device(
                deviceInfoProvider.manufacturer.orEmpty(),
                deviceInfoProvider.model.orEmpty(),
                deviceInfoProvider.osVersionNumber.orEmpty(),
                deviceInfoProvider.settingsSecureAndroidId.orEmpty(),
                deviceInfoProvider.userAgent.orEmpty()
            ),
            user = createUser(),
            version = appInfoProvider.appVersionName,
            playbackType = PlaybackType.DOWNLOAD.toString(),
            seq = downloadSession.getSequence(),
            cid = clientIdProvider.getClientId().orEmpty(),
            data = Data(downloadSession.productionId),
            startType =
            when (sessionInformation.startType) {
                is StartType.StartAgain.External, is StartType.StartAgain.Internal -> "startAgain"
                is StartType.AutoPlay -> "autoplay"
                else -> null
            },
            originalInstance =
            when (sessionInformation.startType) {
                is StartType.StartAgain.Internal, StartType.GoLive ->
                    sessionInformation.originalInstanceId
                else -> null
            },
            timestamp = timeUtils.nowIso8601()
        )

    /**
     * Each download-lifecycle event uses the download's productionId as content, plus its
     * instanceId and its own sequence, so these events stay separate from the playback session's
     * numbering.
     */
    override fun createDownloadHeartbeat(downloadSession: DownloadSessionInformation) =
        createPayload(
            type = Type.DOWNLOAD_HEARTBEAT,
            data = JsonObject(),
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * License acquisition start carries no data fields. Timing is reported only by the matching
     * end or error event.
     */
    override fun createLicenseAcquisitionStart(
        downloadSession: DownloadSessionInformation
    ) =
        createPayload(
            type = Type.LICENSE_ACQUISITION_START,
            data = JsonObject(),
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    override fun createLicenseAcquisitionEnd(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long
    ) =
        createPayload(
            type = Type.LICENSE_ACQUISITION_END,
            data = JsonObject().apply { addProperty("timeTakenMillis", timeTaken) },
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * Errors during license acquisition report the elapsed time together with the message.
     */
    override fun createLicenseAcquisitionError(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        message: String
    ) =
        createPayload(
            type = Type.LICENSE_ACQUISITION_ERROR,
            data =
            JsonObject().apply {
                addProperty("timeTakenMillis", timeTaken)
                addProperty("message", message.orEmpty())
            },
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    override fun createDownloadStart(downloadSession: DownloadSessionInformation) =
        createPayload(
            type = Type.DOWNLOAD_START,
            data = JsonObject(),
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * sizeKilobytes is sent as supplied. No unit conversion happens here.
     */
    override fun createDownloadEnd(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        sizeKilobytes: Long
    ) =
        createPayload(
            type = Type.DOWNLOAD_END,
            data =
            JsonObject().apply {
                addProperty("timeTakenMillis", timeTaken)
                addProperty("sizeKilobytes", sizeKilobytes)
            },
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * A download error shares the timeTakenMillis and message shape with license acquisition
     * errors, and differs only in type.
     */
    override fun createDownloadError(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        message: String
    ) =
        createPayload(
            type = Type.DOWNLOAD_ERROR,
            data =
            JsonObject().apply {
                addProperty("timeTakenMillis", timeTaken)
                addProperty("message", message.orEmpty())
            },
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * A cancelled download reports elapsed time and size like a completed one.
     */
    override fun createDownloadCancelled(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        sizeKilobytes: Long
    ) =
        createPayload(
            type = Type.DOWNLOAD_CANCELLED,
            data =
            JsonObject().apply {
                addProperty("timeTakenMillis", timeTaken)
                addProperty("sizeKilobytes", sizeKilobytes)
            },
            playlistId = downloadSession.productionId,
            instanceId = downloadSession.instanceId,
            sequence = downloadSession.getSequence()
        )

    /**
     * This is the shortcut for playback-session events. Content is the session's
     * playlistIdentifier, and instance and sequence fall back to createPayload's defaults.
     */
    fun createDefaultPayload(type: Type, data: JsonObject): DefaultPayload =
        createPayload(type, data, sessionInformation.playlistIdentifier)

    /**
     * Kotlin evaluates the default arguments on each call. So sessionInformation.getSequence()
     * runs only when no sequence is passed, and download events never touch the playback session's
     * counter. Null ids become empty strings rather than missing fields.
     */
    fun createPayload(
        type: Type,
        data: JsonObject,
        playlistId: String?,
        instanceId: String? = sessionInformation.instanceId,
        sequence: Int = sessionInformation.getSequence(),
        label: String? = null
    ): DefaultPayload =
        DefaultPayload(
            instance = instanceId.orEmpty(),
            type = type.tag.orEmpty(),
            content = playlistId.orEmpty(),
            data = data,
            seq = sequence,
            startType = label,
            timestamp = timeUtils.nowIso8601()
        )

    /**
     * Adds the client, device, user and stream identity to the event data. Any of these that is
     * null is still written, as a JSON null.
     */
    fun createUserEventPayload(type: Type): DefaultPayload =
        createDefaultPayload(
            type = type,
            data =
            JsonObject().apply {
                addProperty("cid", clientIdProvider.getClientId())
                addProperty("device_id", deviceInfoProvider.settingsSecureAndroidId)
                addProperty("user_id", userRepository.user?.id)
                addProperty("stream_type", sessionInformation.playbackType.toString())
            }
        )

    /**
     * A missing user produces an empty id and entitlements, with subscribed set to false.
     * Entitlements are joined with commas, so ["a","b"] becomes "a,b". profile_id is null when no
     * profile is current.
     */
    fun createUser(): User {
        val simpleUser = userRepository.user
        val currentProfile = currentProfileObserver.currentProfile.value

        return User(
            id = simpleUser?.id.orEmpty(),
            entitlements = simpleUser?.entitlements?.joinToString(",").orEmpty(),
            subscribed = simpleUser?.hasVerifiedSubscription == true,
            profile_id = currentProfile?.id
        )
    }

    /**
     * These keys name fields that are used by more than one payload or by both the startup and
     * change events, so the two stay consistent.
     */
    companion object {
        const val SUBTITLE_CHANGE_KEY = "subStatusChange"
        const val AUDIO_DESCRIPTION_CHANGE_KEY = "audioDescriptionStatusChange"
        const val INITIAL_SUBTITLE_STATUS_KEY = "initialSubStatus"
        const val INITIAL_AUDIO_DESCRIPTION_STATUS_KEY = "initialAudioDescriptionStatus"
        const val INTERACT_TYPE_KEY = "interactType"

        const val PAUSE_DURATION = "pauseDuration"

        const val SUBTITLES_AVAILABILITY = "subsAvailability"
        const val AUDIO_DESCRIPTION_AVAILABILITY = "audioDescriptionAvailability"

        /**
         * Thumbnails count as available only when the base URL and file template are non-blank
         * after trimming, and at least one collection has a non-blank key and positive values for
         * every size and count. A collection with imageWidth 0 does not qualify, but any single
         * valid collection is enough.
         */
        fun Playlist.hasThumbnails(): Boolean {
            val thumbnails = thumbnails ?: return false

            val normalizedBaseUrl = thumbnails.baseUrl.trim()
            val normalizedFileTemplate = thumbnails.fileTemplate.trim()
            if (normalizedBaseUrl.isBlank() || normalizedFileTemplate.isBlank()) return false

            return thumbnails.collections.any { (key, collection) ->
                key.isNotBlank() &&
                    collection.durationMs > 0 &&
                    collection.intervalMs > 0 &&
                    collection.numberOfSheetsTotal > 0 &&
                    collection.numberOfImagesPerSheet > 0 &&
                    collection.imageWidth > 0 &&
                    collection.imageHeight > 0
            }
        }

        /**
         * The error object always reports system "player". Null names, messages or transaction ids
         * are sent as empty strings.
         */
        fun PlayerError.buildErrorObject() =
            JsonObject().apply {
                addProperty("name", exceptionName.orEmpty())
                addProperty("message", getMessage().orEmpty())
                addProperty("system", "player")
                addProperty("playlistId", transactionId.orEmpty())
            }

        /**
         * Only resolutions whose res string parses as an integer are kept. Values "720", "HD" and
         * a missing resolution give [720]. If none parse, the "resolutions" key is left out rather
         * than sent empty.
         */
        fun JsonObject.addResolutions(videoLocations: List<VideoLocation>) {
            val resolutions = JsonArray()
            for (location in videoLocations) {
                val resolution = location.resolution?.res?.toIntOrNull() ?: continue
                resolutions.add(resolution)
            }
            if (resolutions.size() > 0) {
                add("resolutions", resolutions)
            }
        }
    }
}
