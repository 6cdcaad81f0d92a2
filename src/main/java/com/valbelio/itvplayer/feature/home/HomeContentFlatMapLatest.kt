/*
 * Pairs each home page content value with the latest Kindred banner and forwards these pairs into
 * the given collector.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.model.user.UserStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

private suspend fun HomeViewModel.homeContentFlatMapLatest(
    collector: FlowCollector<Any?>,
    userStatus: UserStatus
) {
    // Suspends until the combined flow completes, and combine emits only after both sources have
    // produced a value.
    collector.emitAll(
        getHomePageContentUseCase.get().combine(getKindredBanner(), ::Pair)
    )
}
