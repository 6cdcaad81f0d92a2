package com.valbelio.itvplayer.core.domain.upsell

import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.sponsorship.Area
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The containers of the subscription upsell page (the rails under the plans and the manage
 * screen), in the premium area with its ad-served tiles.
 */
class GetUpsellPageUseCase @Inject constructor(
    private val pageRepository: PageRepository,
) {
    operator fun invoke(): Flow<List<TargetedContainer>> =
        pageRepository.getPage(UPSELL_PAGE_ID, Area.PREMIUM, true).map { it.targetedContainers }

    private companion object {
        // No file names the upsell page's id; this is the page the content service is asked for.
        const val UPSELL_PAGE_ID = "upsell"
    }
}
