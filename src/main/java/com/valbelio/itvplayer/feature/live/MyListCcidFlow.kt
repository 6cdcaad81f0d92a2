/*
 * Turns each emitted list of My List entities into the set of their ccid values. While the model's
 * session has no user, it emits an empty set instead.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.domain.mylist.entity.MyListDomainEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyListCcidFlow(
    private val source: Flow<List<MyListDomainEntity>>,
    private val model: LiveViewModel,
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {

        source.collect { entities ->

            val result: Set<String> = if (model.userSession.user == null) {
                emptySet()
            } else {
                // LinkedHashSet keeps the first-seen order and drops duplicate ccids.
                entities.mapTo(LinkedHashSet()) { it.ccid }
            }

            collector.emit(result)
        }
    }
}
