package com.valbelio.itvplayer.core.domain.programme.entity

import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier

/**
 * Brand-level metadata used to describe a programme page.
 */
data class ProgrammePageBrandDomainEntity(
    val title: String,
    val ccid: String,
    val tier: Tier,
    val imageUrl: String,
    val synopses: Synopses?,
    val earliestAvailableTitleCCId: String?,
    val latestAvailableTitleLegacyCCId: String?,
    val series: List<ProgrammePageSeriesDomainEntity>,
    val containsVisuallySignedContent: Boolean,
    val latestAvailableSeries: ProgrammePageSeriesDomainEntity?,
    val earliestAvailableSeries: ProgrammePageSeriesDomainEntity?

)
