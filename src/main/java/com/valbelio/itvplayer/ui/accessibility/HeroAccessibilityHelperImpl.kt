package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.ui.R

class HeroAccessibilityHelperImpl(
    private val context: Context,
    private val channelTalkbackProvider: ChannelTalkbackProvider
) : HeroAccessibilityHelper {

    /**
     * Provides the promotion's subtitle as the details content description.
     */
    override fun getDetailsContentDescription(promotion: Promotion): String? {
        // The subtitle is passed through unchanged, including when it is null.
        return promotion.subtitle
    }

    /**
     * Packages the channel name and, where present, the series and episode numbers of the item
     * as one space separated string for the content description.
     */
    override fun getDetailsContentDescription(production: Production): String? {
        // The channel name goes through the talkback provider first, so its replacement is what
        // gets spoken.
        var talkback = channelTalkbackProvider.replaceChannelNames(production.channel.name)
        // Series and episode are each appended only when present, after conversion with toInt, and
        // separated by single spaces.
        production.series?.toInt()?.let { series ->
            talkback += " ${context.getString(R.string.talkback_series, series)}"
        }
        production.episode?.toInt()?.let { episode ->
            talkback += " ${context.getString(R.string.talkback_episode, episode)}"
        }
        return talkback
    }
}
