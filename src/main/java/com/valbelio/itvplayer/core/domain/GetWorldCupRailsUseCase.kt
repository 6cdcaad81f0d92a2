package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.model.munin.TargetedContainer

/**
 * The World Cup page's rails.
 */
interface GetWorldCupRailsUseCase {
    suspend operator fun invoke(): List<TargetedContainer>
}
