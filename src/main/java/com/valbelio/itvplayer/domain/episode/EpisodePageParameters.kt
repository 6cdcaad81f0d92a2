/*
 * Input for loading an episode page; both ids are optional.
 */
package com.valbelio.itvplayer.domain.episode

data class EpisodePageParameters(
    val brandLegacyId: String? = null,
    val preSelectedTitleLegacyId: String? = null
)
