/*
 * Declares a suspend loader that turns a content break into its ads.
 */
package com.valbelio.itv.core.player.contentbreak

import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak

interface ContentBreakLoader {
    suspend fun load(contentBreak: ContentBreak): List<AdItem>
}
