/*
 * Builds the cast controls presenter for Dagger by taking the cast event dispatchers, request
 * sender, storage, scheduling, formatting and image services from the graph and handing them to
 * CastControlsPresenterImpl. Two of the presenter's inputs are not graph bindings: a fresh
 * CastControlsViewState, and an AdBreakMarkerCreator assembled here from the ad marker dispatcher,
 * logger and schedulers applier. The subtitle and audio description buttons share one type and are
 * told apart only by their @Named qualifiers.
 */
package com.valbelio.itvplayer.ui.di.main.cast

import android.content.Context

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdMarkerEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.casting.castcontrols.AdBreakMarkerCreator
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsPresenter
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsPresenterImpl
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewState
import com.valbelio.itvplayer.ui.main.casting.castcontrols.audiodescription.CastAudioDescriptionButtonModule
import com.valbelio.itvplayer.ui.main.casting.castcontrols.subtitles.CastSubtitlesButtonModule

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Including the subtitles and audio description button modules adds their bindings to any
 * component that installs this module. If another module binds the same key, Dagger reports a
 * duplicate-binding error.
 */
@Module(includes = [CastSubtitlesButtonModule::class, CastAudioDescriptionButtonModule::class])
class CastControlsModule {

    /**
     * The provider has no scope annotation, so Dagger runs it for every injection request, and
     * each request gets its own presenter, view state and ad break marker creator. Both
     * PlaybackControlButtonPresenter parameters have the same type, so only the CAST_SUBTITLES and
     * CAST_AUDIO_DESCRIPTION names keep them apart. If the graph holds no binding under one of
     * these exact names, Dagger fails at compile time with a missing binding.
     */
    @Provides
    internal fun provideCastControlsPresenter(
        castManager: CastManager,
        castAdEventDispatcher: CastAdEventDispatcher,
        castRequestSender: CastRequestSender,
        castAdMarkerEventDispatcher: CastAdMarkerEventDispatcher,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        castPlaybackEventDispatcher: CastPlaybackEventDispatcher,
        logger: Logger,
        mainScreenNavigator: MainScreenNavigator,
        schedulersApplier: SchedulersApplier,
        @Named("CAST_SUBTITLES")
        subtitlesButtonPresenter: PlaybackControlButtonPresenter,
        @Named("CAST_AUDIO_DESCRIPTION")
        audioDescriptionButtonPresenter: PlaybackControlButtonPresenter,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        timeFormat: TimeFormat,
        whatsOnSchedule: WhatsOnSchedule,
        imageLoader: ImageLoader,
        context: Context,
        featureFlagBehaviour: FeatureFlagBehaviour
    ): CastControlsPresenter {
        // Arguments are named, so their order here need not match the constructor. The ad marker
        // dispatcher and logger reach the presenter only inside AdBreakMarkerCreator, while the
        // schedulers applier goes to both the creator and the presenter.
        return CastControlsPresenterImpl(
            castManager = castManager,
            castAdEventDispatcher = castAdEventDispatcher,
            castRequestSender = castRequestSender,
            viewState = CastControlsViewState(),
            adBreakMarkerCreator = AdBreakMarkerCreator(
                castAdMarkerEventDispatcher = castAdMarkerEventDispatcher,
                logger = logger,
                schedulersApplier = schedulersApplier
            ),
            castDeviceStateEventDispatcher = castDeviceStateEventDispatcher,
            castPlaybackEventDispatcher = castPlaybackEventDispatcher,
            mainScreenNavigator = mainScreenNavigator,
            subtitlesButtonPresenter = subtitlesButtonPresenter,
            audioDescriptionButtonPresenter = audioDescriptionButtonPresenter,
            persistentStorageWriter = persistentStorageWriter,
            persistentStorageReader = persistentStorageReader,
            timeFormat = timeFormat,
            whatsOnSchedule = whatsOnSchedule,
            schedulersApplier = schedulersApplier,
            imageLoader = imageLoader,
            context = context,
            featureFlagBehaviour = featureFlagBehaviour
        )
    }
}
