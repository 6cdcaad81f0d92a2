/*
 * Pairs an optional brand with its titles; the var fields, which default to null or false, can
 * change after construction.
 */
package com.valbelio.itvplayer.domain.episode.entity

data class EpisodePageDomainEntity(
    val brand: EpisodePageBrandDomainEntity?,
    val titles: List<EpisodePageTitleDomainEntity>,
    var preSelectedTitleLegacyId: String? = null,
    var isAddedToMyList: Boolean = false,
    var isChildProfile: Boolean = false
)
