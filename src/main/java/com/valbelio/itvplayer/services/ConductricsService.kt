/*
 * Contract that asks for an agent's selection and rewards a goal, both keyed by the same
 * identifier.
 */
package com.valbelio.itvplayer.services

import io.reactivex.Completable
import io.reactivex.Single

interface ConductricsService {
    fun getSelectionForAgent(agentId: String, conductricsId: String): Single<String>
    fun sendRewardToGoal(goalId: String, conductricsId: String): Completable
}
