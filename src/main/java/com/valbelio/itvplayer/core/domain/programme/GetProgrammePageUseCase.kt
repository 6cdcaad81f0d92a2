package com.valbelio.itvplayer.core.domain.programme

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity

/** Fetches the programme page for the first id present in the parameters (see the implementation). */
interface GetProgrammePageUseCase {
    suspend operator fun invoke(params: ProgrammePageParameters): ProgrammePageDomainEntity
}
