package com.valbelio.itvplayer.ui.di.player

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator
import dagger.Module
import dagger.Provides

@Module
class PlayerScreenModule {

    /**
     * Unscoped, so every injection site receives its own no-op navigator instance.
     */
    @Provides
    fun provideCastNavigator(): CastNavigator = object : CastNavigator {
        override fun openCastControls() {
            // Cast controls are not opened from the player screen
        }
    }
}
