package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import javax.inject.Inject

/** The hero's title art and title text: the brand's where there is a brand, else the title's own. */
class HeroTitleCreator @Inject constructor(
    private val titleCreator: ProgrammeTitleCreator,
) {

    fun getTitleImage(programme: ProgrammePageDomainEntity, title: ProgrammePageTitleDomainEntity): String =
        programme.brand?.imageUrl ?: title.imageUrl

    fun getTitle(
        programme: ProgrammePageDomainEntity,
        title: ProgrammePageTitleDomainEntity,
        programmeType: ProgrammeType,
    ): String = programme.brand?.title
        ?: programme.programme?.title
        ?: titleCreator.getFormattedTitle(title, programmeType)
}
