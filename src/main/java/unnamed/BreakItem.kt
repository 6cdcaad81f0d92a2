/*
 * Ties an ad item and its break type to a media item index.
 */
package unnamed

import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreakType

data class BreakItem(
    val mediaItemIndex: Int,
    val adItem: AdItem,
    val breakType: ContentBreakType,
)
