/*
 * Orders titles by episodeNumber ascending; compareValues puts null episode numbers before any
 * numbered title and treats two nulls as equal.
 */
package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import kotlin.comparisons.compareValues

internal class TitleEpisodeNumberComparator : Comparator<ProgrammePageTitleDomainEntity> {

    override fun compare(
        first: ProgrammePageTitleDomainEntity,
        second: ProgrammePageTitleDomainEntity
    ): Int =
        compareValues(first.episodeNumber, second.episodeNumber)
}
