package com.valbelio.itvplayer.ui.accessibility

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Promotion

/**
 * Both overloads return nullable text, so callers must handle a missing details description.
 */
interface HeroAccessibilityHelper {
    /**
     * Provides the promotion's subtitle as the details content description.
     */
    fun getDetailsContentDescription(promotion: Promotion): String?

    /**
     * Packages the channel name and, where present, the series and episode numbers of the item
     * as one space separated string for the content description.
     */
    fun getDetailsContentDescription(production: Production): String?
}
