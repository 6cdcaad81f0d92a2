/*
 * Pairs two calls keyed by a conductrics id: one asks for an agent's selection as a string, and
 * the other reports a goal reward and completes without a value.
 */
package com.valbelio.itvplayer.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface ConductricsRepository {

    fun getSelectionForAgent(agentId: String, conductricsId: String): Single<String>

    fun sendRewardToGoal(goalId: String, conductricsId: String): Completable
}
