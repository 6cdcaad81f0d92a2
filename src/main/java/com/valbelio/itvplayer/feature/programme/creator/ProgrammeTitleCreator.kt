package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity

/** The display title of one programme-page title (implemented by `ProgrammeTitleCreatorImpl`). */
interface ProgrammeTitleCreator {
    fun getFormattedTitle(titleEntity: ProgrammePageTitleDomainEntity, programmeType: ProgrammeType?): String

    fun getDateWithFallBack(title: ProgrammePageTitleDomainEntity, includeTime: Boolean): String
}
