/*
 * Turns targeted containers into plan rails and publishes them, together with the screen type and
 * legal copy, in a single uiState update that also ends loading.
 */
package com.valbelio.itvplayer.subscription.manage

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType

internal suspend fun ManageSubscriptionViewModel.RailMappingCoroutine(
    screenType: ScreenType,
    legalCopy: DynamicCopy?,
    containers: List<TargetedContainer>,
) {
    val state = uiState
    val rails = mutableListOf<SectionType.Rail>()
    containers.forEach {
        val rail = railCreator.convertToRail(
            container = it,
            railType = RailType.mapToRailType(it.displayType),
        )
        // Containers that convertToRail maps to null are dropped, so rails can be shorter than
        // containers, or empty.
        rail?.let { plansRail ->
            rails.add(plansRail)
        }
    }
    // A null legal copy falls back to backupLegalCopy, and a null subscriptionSource falls back to
    // NONE.
    uiState = state.copy(
        isLoading = false,
        screenType = screenType,
        dynamicCopy = legalCopy ?: backupLegalCopy,
        rails = rails,
        subscriptionSource = subscriptionSource ?: SubscriptionSource.NONE,
    )
}
