/*
 * Supplies TimeFormat as a TimeFormatImpl built over TimeUtils and ResourceProvider. It is
 * unscoped, and CountDownTimerModule builds each timer from this binding.
 */
package com.valbelio.itvplayer.ui.di.common

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.core.ui.time.TimeFormatImpl
import dagger.Module
import dagger.Provides

@Module
class TimeFormatModule {

    @Provides
    fun provideTimeFormat(timeUtils: TimeUtils, resourceProvider: ResourceProvider): TimeFormat =
        TimeFormatImpl(timeUtils, resourceProvider)
}
