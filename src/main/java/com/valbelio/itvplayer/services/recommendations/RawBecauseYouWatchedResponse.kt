/*
 * Binds recommendation items and the watched_programme string to their JSON keys through
 * @JsonName; neither field is nullable.
 */
package com.valbelio.itvplayer.services.recommendations

import json.JsonName

data class RawBecauseYouWatchedResponse(

    @JsonName("recommendations")
    val recommendations: List<RawRecommendationItem>,

    @JsonName("watched_programme")
    val watchedProgramme: String
)
