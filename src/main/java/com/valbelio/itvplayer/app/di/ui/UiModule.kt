/*
 * Provides one BatteryUtilsImpl, built with no arguments.
 */
package com.valbelio.itvplayer.app.di.ui

import com.valbelio.itvplayer.ui.utils.BatteryUtils
import com.valbelio.itvplayer.ui.utils.BatteryUtilsImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * UI helpers shared by the screens.
 */
@Module
class UiModule {

    @Provides
    @Singleton
    internal fun provideBatteryUtils(): BatteryUtils = BatteryUtilsImpl()
}
