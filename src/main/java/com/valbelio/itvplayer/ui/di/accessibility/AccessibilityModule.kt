/*
 * Dagger module that builds the screen-reader helpers, each bound to its interface through an
 * `Impl` class. `ChannelTalkbackProvider` is provided here and used by both the hero and slider
 * helpers. Nothing is scoped, so each helper request builds its own `ChannelTalkbackProvider`.
 * `Context`, `TimeUtils`, `TimeFormat` and `ResourceProvider` must be bound by the component that
 * uses this module.
 */
package com.valbelio.itvplayer.ui.di.accessibility

import android.content.Context

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.ui.accessibility.ChannelTalkbackProvider
import com.valbelio.itvplayer.ui.accessibility.EpisodePageAccessibilityHelper
import com.valbelio.itvplayer.ui.accessibility.EpisodePageAccessibilityHelperImpl
import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelper
import com.valbelio.itvplayer.ui.accessibility.HeroAccessibilityHelperImpl
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelper
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelperImpl
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelperImpl
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.Module
import dagger.Provides

@Module
class AccessibilityModule {

    @Provides
    fun provideChannelTalkbackProvider(context: Context): ChannelTalkbackProvider {
        // Built from the injected `Context`; a new instance is made each time a helper below asks
        // for one.
        return ChannelTalkbackProvider(context)
    }

    @Provides
    fun provideEpisodePageAccessibilityHelper(
        timeUtils: TimeUtils,
        timeFormat: TimeFormat,
        resourceProvider: ResourceProvider
    ): EpisodePageAccessibilityHelper {
        // Only needs time formatting and resources, not a `Context`, so it is built from those
        // three alone.
        return EpisodePageAccessibilityHelperImpl(timeUtils, timeFormat, resourceProvider)
    }

    @Provides
    fun provideHeroAccessibilityHelper(
        context: Context,
        channelTalkbackProvider: ChannelTalkbackProvider
    ): HeroAccessibilityHelper {
        // Takes its channel announcer from `provideChannelTalkbackProvider` above, so its channel
        // announcements come from that shared class.
        return HeroAccessibilityHelperImpl(context, channelTalkbackProvider)
    }

    @Provides
    fun providePagerAccessibilityHelper(resourceProvider: ResourceProvider): PagerAccessibilityHelper {
        // Built from `ResourceProvider` alone.
        return PagerAccessibilityHelperImpl(resourceProvider)
    }

    @Provides
    fun provideSliderAccessbilityHelper(
        context: Context,
        timeFormat: TimeFormat,
        timeUtils: TimeUtils,
        channelTalkbackProvider: ChannelTalkbackProvider
    ): SliderAccessibilityHelper {
        // Takes both time utilities and the channel provider, combining what the episode and hero
        // helpers use separately.
        return SliderAccessibilityHelperImpl(context, timeFormat, timeUtils, channelTalkbackProvider)
    }
}
