/*
 * Contract for turning a raw personalised recommendation response into a PersoRecommendationItem.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem

interface PersoRecommendationsMapper {
    fun map(response: RawPersoRecommendationResponse): PersoRecommendationItem
}
