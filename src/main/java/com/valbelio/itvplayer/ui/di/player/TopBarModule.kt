/*
 * Supplies the player's top-bar presenter to Dagger by building a TopBarPresenterImpl from nine
 * injected collaborators: casting, cast device events, resources, user session, image loading,
 * timers, time formatting, stored settings and premium info.
 */
package com.valbelio.itvplayer.ui.di.player

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.player.topbar.TopBarPresenter
import com.valbelio.itvplayer.ui.player.topbar.TopBarPresenterImpl
import com.valbelio.itvplayer.utils.timer.TimerFactory
import dagger.Module
import dagger.Provides

@Module
class TopBarModule {

    /**
     * No scope annotation is present, so Dagger calls this for every injection of TopBarPresenter
     * and each caller gets its own TopBarPresenterImpl. Arguments are passed on in the order they
     * are declared, so any change to that constructor must be made here too.
     */
    @Provides
    fun providesTopBarPresenter(
        castManager: CastManager,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        resourceProvider: ResourceProvider,
        userSession: UserSession,
        imageLoader: ImageLoader,
        timerFactory: TimerFactory,
        timeFormat: TimeFormat,
        persistentStorageReader: PersistentStorageReader,
        premiumInfoProvider: PremiumInfoProvider
    ): TopBarPresenter = TopBarPresenterImpl(
        castManager,
        castDeviceStateEventDispatcher,
        resourceProvider,
        userSession,
        imageLoader,
        timerFactory,
        timeFormat,
        persistentStorageReader,
        premiumInfoProvider
    )
}
