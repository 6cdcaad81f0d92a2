/*
 * Wires the channel page's presenters into the Dagger subcomponent that injects
 * ChannelPageFragment. Every provider here is marked @PlayerScope, so one subcomponent instance
 * builds one of each object and hands that same object to every consumer.
 * provideChannelSectionManager supplies the ChannelSectionManager that provideChannelPresenter
 * consumes. The two included player modules are installed in the same graph as these providers, so
 * their bindings can be used here.
 */
package com.valbelio.itvplayer.ui.di.main.livetv

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.exoplayer.ExoplayerModule
import com.valbelio.itvplayer.exoplayer.PlayerScope
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule
import com.valbelio.itvplayer.features.livepreview.LivePreviewPlayer
import com.valbelio.itvplayer.features.livepreview.SingleInstancePlayerModule
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPresenter
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelSectionManager
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelSectionManagerImpl
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroPresenter
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelSchedulePresenter
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        SingleInstancePlayerModule::class,
        ExoplayerModule::class,
    ]
)
class ChannelPageModule {

    @PlayerScope
    @Provides
    fun provideChannelHeroPresenter(
        drmCheck: DrmCheck,
        player: LivePreviewPlayer,
        persistentStorageReader: PersistentStorageReader,
    ): ChannelHeroPresenter = ChannelHeroPresenter(
        drmCheck, player, persistentStorageReader
    )

    /**
     * channelPageFragment is the fragment instance that the injector subcomponent was created for.
     * The arguments are positional, so whatsOnSchedule and persistentStorageReader are passed in
     * the order the ChannelPresenter constructor declares them, not in the order of the parameters
     * above. Their types differ, so passing them in the wrong order would fail to compile.
     */
    @PlayerScope
    @Provides
    fun provideChannelPresenter(
        channelPageFragment: ChannelPageFragment,
        feedRepository: FeedRepository,
        schedulersApplier: SchedulersApplier,
        channelSectionManager: ChannelSectionManager,
        mainScreenNavigator: MainScreenNavigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        persistentStorageReader: PersistentStorageReader,
        whatsOnSchedule: WhatsOnSchedule,
    ): ChannelPresenter = ChannelPresenter(
        channelPageFragment,
        feedRepository,
        schedulersApplier,
        channelSectionManager,
        mainScreenNavigator,
        userJourneyTracker,
        sponsorshipUpdater,
        whatsOnSchedule,
        persistentStorageReader
    )

    @PlayerScope
    @Provides
    fun provideChannelSchedulePresenter(
        whatsOnSchedule: WhatsOnSchedule,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils,
        timeFormat: TimeFormat,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        castConnectivityHelper: CastConnectivityHelper
    ): ChannelSchedulePresenter = ChannelSchedulePresenter(
        whatsOnSchedule,
        schedulersApplier, timeUtils, timeFormat,
        castDeviceStateEventDispatcher,
        castConnectivityHelper
    )

    /**
     * Binds the ChannelSectionManager interface to ChannelSectionManagerImpl. ChannelPresenter and
     * any other consumer in the subcomponent therefore share one scoped instance.
     */
    @PlayerScope
    @Provides
    fun provideChannelSectionManager(
        timeUtils: TimeUtils,
        resourceProvider: ResourceProvider,
        persistentStorageReader: PersistentStorageReader,
    ): ChannelSectionManager = ChannelSectionManagerImpl(
        timeUtils,
        resourceProvider,
        persistentStorageReader
    )
}
