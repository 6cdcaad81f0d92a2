/*
 * Drives the cast controls screen: it listens to cast ad, device, playback and request events,
 * pushes titles, times, buttons and loading state into a CastControls view, and sends subtitle,
 * audio description and volume commands through CastRequestSender. setCastControlsView must come
 * first, because every view update is skipped while the view is null. onAttachedToWindow then
 * registers the listeners and restores saved state, and onDetachedFromWindow tears them down and
 * copies view content back into CastControlsViewState for the next attach. Subtitle and audio
 * description choices persist through the storage reader and writer, and the two buttons hide each
 * other while one is on. For simulcast playback, a What's On schedule lookup supplies the timeslot
 * label.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import android.content.Context
import android.view.View

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags.FEATURE_CAST_VOD_WITH_AD
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.R.string.casting_time_labels_loading_string
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastDeviceStateEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastPlaybackEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSenderListener
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

import io.reactivex.disposables.Disposable

/**
 * Only one presenter instance drives one view at a time; all mutable state below is plain fields,
 * so calls are expected on a single thread (the schedule result is moved to the main thread for
 * that reason).
 */
class CastControlsPresenterImpl(
    private val castManager: CastManager,
    private val castAdEventDispatcher: CastAdEventDispatcher,
    private val castRequestSender: CastRequestSender,
    private val castControlsViewState: CastControlsViewState,
    private val adBreakMarkerCreator: AdBreakMarkerCreator,
    private val castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
    private val castPlaybackEventDispatcher: CastPlaybackEventDispatcher,
    private val mainScreenNavigator: MainScreenNavigator,
    private val subtitlesButtonPresenter: PlaybackControlButtonPresenter,
    private val audioDescriptionButtonPresenter: PlaybackControlButtonPresenter,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val timeFormat: TimeFormat,
    private val whatsOnSchedule: WhatsOnSchedule,
    private val schedulersApplier: SchedulersApplier,
    private val imageLoader: ImageLoader,
    private val context: Context,
    private val featureFlagBehaviour: FeatureFlagBehaviour
) : CastControlsPresenter, PlaybackControlButton.Listener {

    private var view: CastControls? = null
    var castAdEventListener: CastAdEventListener? = null
    var adBreakMarkerCreatorListener: AdBreakMarkerCreator.Listener? = null
    var castDeviceStateEventListener: CastDeviceStateEventListener? = null
    var castRequestSenderListener: CastRequestSenderListener? = null
    /**
     * Set and cleared only by the ad break listener; it decides whether turning subtitles on or
     * off also shows or hides the resume-after-ads message.
     */
    private var isInAd = false
    /**
     * Availability flags come from the last issued cast request; resetView uses them to show or
     * hide the buttons and to decide whether stored preferences are sent to the receiver.
     */
    private var withSubtitlesAvailable = false
    private var withAudioDescriptionAvailable = false
    private var timeslotDisposable: Disposable? = null

    /*
     * Last displayed duration and position; used to skip updating the duration and
     * elapsed time views when the value has not changed.
     */
    private var previousDuration: String? = null
    private var previousPosition: String? = null

    override fun onAttachedToWindow() {
        // Listeners are registered before updateView so that events raised while the saved state
        // is being applied are not missed.
        setUpListeners()
        updateView()
        setUpMediaRouteButton()
    }

    override fun onDetachedFromWindow() {
        // The view field is not cleared here, so saveViewContentToViewState can still read the
        // view after all listeners are torn down.
        castDeviceStateEventDispatcher.teardown()
        castAdEventDispatcher.teardown()
        castRequestSenderListener?.let { castRequestSender.removeListener(it) }
        castPlaybackEventDispatcher.teardown()
        adBreakMarkerCreator.teardown()
        timeslotDisposable?.dispose()
        saveViewContentToViewState()
    }

    private fun createCastAdEventListener(): CastAdEventListener =
        object : CastAdEventListener {

            override fun onBreaksUpdated() {
            }

            // Freezing the progress views during a break stops the seekbar and times from moving
            // while an ad plays.
            override fun onBreakStarted() {
                isInAd = true
                view?.setProgressViewsFrozen(true)
            }

            // Unfreezing comes first so the progress views resume before any later update runs;
            // the resume message is hidden because subtitles resume with the content.
            override fun onBreakEnded() {
                view?.setProgressViewsFrozen(false)
                isInAd = false
                view?.hideResumeAfterAdsMessage()
            }
        }

    private fun createAdBreakMarkerCreatorListener(): AdBreakMarkerCreator.Listener =
        AdBreakMarkerCreator.Listener { markers -> setAndSaveMarkers(markers) }

    private fun createCastDeviceStateListener(): CastDeviceStateEventListener =
        object : SimpleCastDeviceStateEventListener() {

            // If no playback request has been sent yet, nothing is reset; otherwise the media
            // controller is rebuilt for live or on-demand content.
            override fun onCastDeviceConnected() {
                castRequestSender.lastPlaybackRequest?.let {
                    view?.resetMediaController(it.isSimulcast)
                }
            }
        }

    private fun createCastPlaybackEventListener(): CastPlaybackEventListener =
        object : SimpleCastPlaybackEventListener() {

            override fun onLoaded() {
                setViewToPlayingState()
            }

            override fun onNewContentStartedWhilePlaying() {
                resetViewAndSetToLoading()
            }

            // The passed title is ignored; titles are read again from castManager so the view
            // always shows its current values.
            override fun onProgrammeTitleUpdated(title: String?) {
                tryUpdateTitleAndSubtitle()
            }

            override fun onPlaybackPaused() {
                view?.hideLiveTag()
            }

            override fun onSeekingStarted() {
                setViewToLoadingState()
            }
        }

    private fun createCastRequestSenderListener(): CastRequestSenderListener =
        object : CastRequestSenderListener {

            // The availability flags must be stored before the reset, because resetView reads them
            // to set button visibility.
            override fun onRequestIssued(withSubtitles: Boolean, withAudioDescription: Boolean) {
                withSubtitlesAvailable = withSubtitles
                withAudioDescriptionAvailable = withAudioDescription
                resetViewAndSetToLoading()
            }
        }

    private fun setUpListeners() {
        castAdEventListener = createCastAdEventListener().also {
            castAdEventDispatcher.addListener(it)
        }
        adBreakMarkerCreatorListener = createAdBreakMarkerCreatorListener().also {
            adBreakMarkerCreator.addListener(it)
        }
        castDeviceStateEventListener = createCastDeviceStateListener().also {
            castDeviceStateEventDispatcher.addListener(it)
        }
        // Unlike the other listeners, this one is not kept in a field, so onDetachedFromWindow
        // releases it only through castPlaybackEventDispatcher.teardown().
        createCastPlaybackEventListener().also { castPlaybackEventDispatcher.addListener(it) }
        castRequestSenderListener = createCastRequestSenderListener().also {
            castRequestSender.addListener(it)
        }
    }

    private fun updateView() {
        showVodOrSimulcastUI()
        updateViewFromSavedState()
    }

    /**
     * The markers are kept in the view state as well as shown, so they can be restored after the
     * view is detached and attached again.
     */
    private fun setAndSaveMarkers(markers: List<Marker>) {
        castControlsViewState.adMarkers = markers
        view?.setAdMarkers(markers)
    }

    private fun updateViewFromSavedState() =
        view?.also { theView ->
            castControlsViewState.currentEpisodeImage?.let { theView.setEpisodeImage(it) }
            theView.setAdMarkers(castControlsViewState.adMarkers)
            // Saved values are applied even when they are defaults; after resetData they put the
            // seekbar and markers back to their reset values.
            theView.seekbarProgress = castControlsViewState.seekbarProgress

            // Subtitles and audio description are exclusive in the UI: when subtitles are stored
            // as on, the audio description button is hidden, and the reverse in the next block.
            if (persistentStorageReader.isSubtitlesEnabled()) {
                theView.subtitlesButton?.showAsControlOn()
                view?.setAudioDescriptionButtonVisibility(false)
            } else {
                theView.subtitlesButton?.showAsControlOff()
                view?.setAudioDescriptionButtonVisibility(true)
            }

            // Audio description counts as on only when both the stored preference and the
            // FEATURE_CAST_VOD_WITH_AD flag are enabled; with the flag off, the subtitles button
            // is always made visible here.
            if (persistentStorageReader.isPlayerAudioDescriptionButtonEnabled() &&
                featureFlagBehaviour.isFeatureEnabled(FEATURE_CAST_VOD_WITH_AD)
            ) {
                theView.audioDescriptionButton?.showAsControlOn()
                view?.setSubtitlesButtonVisibility(false)
            } else {
                theView.audioDescriptionButton?.showAsControlOff()
                view?.setSubtitlesButtonVisibility(true)
            }
            theView.setProgressViewsFrozen(castControlsViewState.areProgressViewsFrozen)
        }

    private fun saveViewContentToViewState() {
        view?.let { theView ->
            castControlsViewState.currentEpisodeImage = theView.currentEpisodeImage
            // A null seekbar progress is saved as 0.
            castControlsViewState.seekbarProgress = theView.seekbarProgress ?: 0
            castControlsViewState.areProgressViewsFrozen = theView.areProgressViewsFrozen()
        }
    }

    /**
     * Returns the last playback request, or null when none has been sent, in which case neither
     * the VOD nor the simulcast UI is changed.
     */
    private fun showVodOrSimulcastUI(): PlaybackRequest? =
        castRequestSender.lastPlaybackRequest?.apply {
            if (isSimulcast) {
                fetchTimeslotAndDisplaySimulcastUI(contentInfo.channel)
            } else view?.hideSimulcastAndShowVodUI()
        }

    private fun fetchTimeslotAndDisplaySimulcastUI(channel: Channel) {
        // Any earlier lookup is disposed first, so only the latest channel's schedule can update
        // the view when titles change quickly.
        timeslotDisposable?.dispose()
        // The lookup runs on the IO scheduler and is delivered on the main thread; on error it is
        // only logged and the simulcast UI is not shown.
        timeslotDisposable = whatsOnSchedule.getScheduleFor(channel)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .doAfterTerminate { timeslotDisposable?.dispose() }
            .subscribe(
                { schedule -> buildTimeslotAndShowSimulcastUI(schedule, channel) },
                ::handleLoadError
            )
    }

    private fun buildTimeslotAndShowSimulcastUI(whatsOnData: WhatsOnData, channel: Channel) {
        val nowStartTime = whatsOnData.nowItem?.startTime
        val nextStartTime = whatsOnData.nextItem?.startTime
        // The timeslot needs both the current and the next item's start times; for example, a
        // current item starting at 20:00 and a next one at 21:00 gives a start–end label for that
        // hour, and if either is missing the label is an empty string.
        val timeslot =
            if (nowStartTime != null && nextStartTime != null) {
                timeFormat.startAndEndTime(nowStartTime, nextStartTime)
            } else ""
        view?.showSimulcastAndHideVodUI(
            timeslot,
            imageLoader,
            channel.backgroundImageUrl,
            channel.identLogoUrl
        )
    }

    private fun handleLoadError(error: Throwable) {
        DebugLog.e(TAG, "Schedule load error - ${error.message}")
    }

    /**
     * Each try-method below checks the view itself, so this is the step that makes them take
     * effect.
     */
    override fun setCastControlsView(view: CastControls) {
        this.view = view
        tryUpdateDeviceName()
        tryUpdateTitleAndSubtitle()
        trySetUpSubtitlesButton()
        trySetUpAudioDescriptionButton()
    }

    private fun setUpMediaRouteButton() {
        view?.let { castManager.addMediaRouterButton(it.getMediaRouteButton()) }
    }

    override fun onMediaControllerStatusUpdated() {
        tryUpdateDeviceName()
    }

    override fun onMediaControllerMetadataUpdated() {
        tryUpdateTitleAndSubtitle()
        tryUpdateDuration()
        tryUpdateCurrentTime()
    }

    /**
     * Updates the titles only while a view is attached.
     */
    private fun tryUpdateTitleAndSubtitle() {
        view?.let {
            showVodOrSimulcastUI()
            val subTitle = castManager.subTitle
            it.setTitles(castManager.title, subTitle)
        }
    }

    private fun tryUpdateDeviceName() {
        view?.let { theView ->
            val deviceName = castManager.deviceName
            // An empty device name is skipped, so the previously shown name stays on screen.
            if (deviceName.isNotEmpty()) theView.setDeviceName(deviceName)
        }
    }

    private fun tryUpdateDuration() {
        // Duration is shown only for simulcast requests; VOD requests leave the duration label
        // unchanged here.
        castRequestSender.lastPlaybackRequest?.let {

            if (it.isSimulcast) {
                val rawDuration = castManager.streamDuration
                val duration = rawDuration?.let { timeFormat.formatDuration(it) }
                view?.let { theView ->
                    if (previousDuration != duration) theView.setDuration(duration)
                    // previousDuration is recorded only while a view is attached, so the first
                    // update after a view appears is always written.
                    previousDuration = duration
                }
            }
        }
    }

    private fun tryUpdateCurrentTime() {
        castRequestSender.lastPlaybackRequest?.let {

            if (it.isSimulcast) {
                // Elapsed time is the offset of the stream start from the section start plus the
                // stream position, with each missing value counted as 0; for example, 5000 - 2000
                // + 300 gives 3300, which formatDuration then turns into a label.
                val currentTime = (
                    (castManager.startAbsoluteTime ?: 0) - (castManager.sectionAbsoluteStartTime
                        ?: 0)
                    ) + (
                    castManager.streamPosition
                        ?: 0
                    )
                val currentTimeFormatted = timeFormat.formatDuration(currentTime)
                view?.let { theView ->
                    if (previousPosition != currentTimeFormatted) {
                        theView.setElapsedTime(currentTimeFormatted)
                    }
                    previousPosition = currentTimeFormatted
                }
            }
        }
    }

    override fun onCloseButtonClicked() {
        mainScreenNavigator.closeCastControls()
    }

    override fun onPlaybackControlToggled(isOn: Boolean, isAudioDescription: Boolean) {

        if (isAudioDescription) {
            // The preference is saved before the request is sent, so a later reset or reattach
            // sends and shows the same state.
            persistentStorageWriter.setAudioDescriptionEnabled(isOn)
            sendAudioDescriptionRequest(isOn)
            view?.setSubtitlesButtonVisibility(!isOn)
        } else {
            persistentStorageWriter.setSubtitlesEnabled(isOn)
            sendSubtitlesRequest(isOn)
            showResumeAfterAdsMessageIfNeeded(isOn)
            // The audio description button is shown again only when subtitles are turned off and
            // the audio description feature flag is enabled.
            view?.setAudioDescriptionButtonVisibility(
                if (isOn || !featureFlagBehaviour.isFeatureEnabled(FEATURE_CAST_VOD_WITH_AD)) {
                    false
                } else true
            )
        }
    }

    private fun sendSubtitlesRequest(isSubtitlesEnabled: Boolean) {
        if (isSubtitlesEnabled) {
            castRequestSender.enableSubtitles()
        } else {
            castRequestSender.disableSubtitles()
        }
    }

    private fun sendAudioDescriptionRequest(isAudioDescriptionEnabled: Boolean) {
        if (isAudioDescriptionEnabled) {
            castRequestSender.enableAudioDescription()
        } else {
            castRequestSender.disableAudioDescription()
        }
    }

    private fun showResumeAfterAdsMessageIfNeeded(isSubtitlesEnabled: Boolean) {
        if (isSubtitlesEnabled) {
            // During an ad break, turning subtitles on shows the message that they will resume
            // after the ads, and turning them off hides it; outside an ad nothing changes.
            if (isInAd) view?.showResumeAfterAdsMessage()
        } else {
            if (isInAd) view?.hideResumeAfterAdsMessage()
        }
    }

    private fun trySetUpSubtitlesButton() {
        view?.apply {
            subtitlesButton?.let {
                it.setPlaybackControlPresenter(subtitlesButtonPresenter)
                subtitlesButtonPresenter.setPlaybackControlButtonView(it)
            }
            // The listener is registered even when the view has no subtitles button, so toggles
            // can still reach this presenter.
            subtitlesButtonPresenter.setListener(this@CastControlsPresenterImpl)
        }
    }

    private fun trySetUpAudioDescriptionButton() {
        view?.apply {
            // With the feature flag off, the button is hidden and the method returns early, so the
            // audio description presenter is never bound or given a listener.
            if (!featureFlagBehaviour.isFeatureEnabled(FEATURE_CAST_VOD_WITH_AD)) {
                audioDescriptionButton?.visibility = View.GONE
                return
            }
            audioDescriptionButton?.let {
                it.setPlaybackControlPresenter(audioDescriptionButtonPresenter)
                audioDescriptionButtonPresenter.setPlaybackControlButtonView(it)
            }
            audioDescriptionButtonPresenter.setListener(this@CastControlsPresenterImpl)
        }
    }

    override fun getVolume(): Int? =
        castRequestSender.volume ?: MIN_PROGRESS.toInt()

    override fun setVolume(value: Int?) {
        // A null volume is rejected with IllegalStateException instead of being forwarded to the
        // cast sender.
        if (value == null) {
            throw IllegalStateException("Error setting volume. Cannot set volume to null")
        }
        castRequestSender.setVolume(value)
    }

    private fun resetViewAndSetToLoading() {
        resetView()
        setViewToLoadingState()
    }

    private fun resetView() {
        // Resets the saved view state first, so the later updateView call restores empty defaults
        // and not the previous content.
        castControlsViewState.resetData()
        view?.run {
            setProgressViewsFrozen(false)
            setSubtitlesButtonVisibility(withSubtitlesAvailable)
            setAudioDescriptionButtonVisibility(withAudioDescriptionAvailable)
            createVolumeSeekbar()
            setDuration(context.getString(casting_time_labels_loading_string))
            setElapsedTime(context.getString(casting_time_labels_loading_string))
            setProgress(MIN_PROGRESS)
        }
        // Stored preferences are sent to the receiver only for tracks the new request says are
        // available.
        issueSubtitlesStateIfNeeded()
        issueAudioDescriptionStateIfNeeded()
        updateView()
        // updateView may have made a button visible again from stored preferences, so buttons for
        // tracks that are not available are hidden once more afterwards.
        if (!withSubtitlesAvailable) view?.setSubtitlesButtonVisibility(false)
        if (!withAudioDescriptionAvailable) view?.setAudioDescriptionButtonVisibility(false)

        // A missing request counts as not simulcast, so the controller is reset for VOD.
        view?.resetMediaController(castRequestSender.lastPlaybackRequest?.isSimulcast == true)
    }

    private fun issueSubtitlesStateIfNeeded() {
        if (withSubtitlesAvailable) {
            sendSubtitlesRequest(persistentStorageReader.isSubtitlesEnabled())
        }
    }

    private fun issueAudioDescriptionStateIfNeeded() {
        if (withAudioDescriptionAvailable) {
            sendAudioDescriptionRequest(persistentStorageReader.isPlayerAudioDescriptionButtonEnabled())
        }
    }

    private fun setViewToLoadingState() {
        // Clearing previousDuration makes the next real duration replace the loading label even if
        // it matches the last value shown.
        previousDuration = null
        view?.run {
            setPlayButtonVisibility(false)
            setLoadingAnimationVisibility(true)
            setDuration(context.getString(casting_time_labels_loading_string))
            setElapsedTime(context.getString(casting_time_labels_loading_string))
            setProgress(MIN_PROGRESS)
        }
    }

    private fun setViewToPlayingState() {
        view?.run {
            setPlayButtonVisibility(true)
            setLoadingAnimationVisibility(false)
        }
    }

    companion object {
        private const val TAG = "CastControlPresenterImpl"
        private const val MIN_PROGRESS = 0.0
        private const val TIME_MULTIPLIER = 1000
    }
}
