/*
 * Declares tracking calls for component loads, item listings, and impressions being added or
 * removed.
 */
package com.valbelio.itvplayer.ui.player.tracking

import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

interface ItemTracker {

    fun sendComponentLoad()

    fun sendItemListings()

    fun addImpression(impressionData: ImpressionData)

    fun removeImpression(impressionData: ImpressionData)
}
