package com.valbelio.itvplayer.core.domain.programme.entity

import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship

/**
 * Aggregated metadata used to describe a programme page.
 */
data class ProgrammePageDomainEntity(
    val brand: ProgrammePageBrandDomainEntity?,
    val titles: List<ProgrammePageTitleDomainEntity>,
    val programme: Programme?,
    var lastWatchedTitle: ProgrammePageTitleDomainEntity? = null,
    var sponsorship: Sponsorship? = null,
    var preSelectedTitleCcid: String? = null,
    var preSelectedTitleLegacyId: String? = null,
    var isAddedToMyList: Boolean = false,
    var hasWatchHistory: Boolean = false,
    var isChildProfile: Boolean = false
)
