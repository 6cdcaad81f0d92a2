package unnamed

import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreakType

/**
 * One ad of the break playing: its index in the player's media items, the ad and the break's type.
 */
data class BreakAdEntry(
    val index: Int,
    val adItem: AdItem,
    val breakType: ContentBreakType,
)
