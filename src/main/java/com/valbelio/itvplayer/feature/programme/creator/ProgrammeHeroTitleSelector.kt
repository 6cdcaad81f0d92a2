package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import javax.inject.Inject

/**
 * The title the programme page's hero shows: the title the page was opened for, else the last
 * watched one (unless the latest series was asked for), else the brand's latest title for
 * long-running and sport programmes or when the latest series was asked for, else its earliest
 * title; the first title when none of these is among the page's titles.
 */
class ProgrammeHeroTitleSelector @Inject constructor() {

    fun getHeroTitle(
        programme: ProgrammePageDomainEntity,
        programmeType: ProgrammeType,
        selectLatestSeries: Boolean,
    ): ProgrammePageTitleDomainEntity {
        val titles = programme.titles
        val preSelected = programme.preSelectedTitleCcid?.let { ccid -> titles.firstOrNull { it.ccid == ccid } }
            ?: programme.preSelectedTitleLegacyId?.let { id -> titles.firstOrNull { it.legacyId == id } }
        if (preSelected != null) return preSelected
        if (!selectLatestSeries) programme.lastWatchedTitle?.let { return it }

        val brand = programme.brand
        val wantsLatest = selectLatestSeries ||
            programmeType == ProgrammeType.LONG_RUNNING ||
            programmeType == ProgrammeType.SPORT
        val brandTitle = if (wantsLatest) {
            brand?.latestAvailableTitleLegacyCCId?.let { id -> titles.firstOrNull { it.legacyId == id || it.ccid == id } }
        } else {
            brand?.earliestAvailableTitleCCId?.let { ccid -> titles.firstOrNull { it.ccid == ccid } }
        }
        return brandTitle ?: titles.first()
    }
}
