/*
 * Provides the cast mini controls presenter to Dagger, built from the cast manager, device state
 * dispatcher and main screen navigator.
 */
package com.valbelio.itvplayer.ui.di.main.cast

import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsPresenter

import dagger.Module
import dagger.Provides

@Module
class CastMiniControlsModule {

    /**
     * Unscoped, so each injection gets a new presenter; the arguments are positional and must
     * follow the constructor's order.
     */
    @Provides
    fun providesPresenter(
        castManager: CastManager,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        mainScreenNavigator: MainScreenNavigator
    ): CastMiniControlsPresenter {
        return CastMiniControlsPresenter(
            castManager,
            castDeviceStateEventDispatcher,
            mainScreenNavigator
        )
    }
}
