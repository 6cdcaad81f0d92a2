/*
 * Wraps the Conductrics agent API in two calls, each sending a single command under the caller's
 * session id and the injected API key. One asks for an agent's selection and emits the chosen
 * value. The other records a goal reward and discards the response body.
 */
package com.valbelio.itvplayer.services.conductrics

import com.valbelio.itvplayer.services.ConductricsService
import com.valbelio.itvplayer.services.conductrics.model.ConductricsGoalRequest
import com.valbelio.itvplayer.services.conductrics.model.ConductricsRequestData
import com.valbelio.itvplayer.services.conductrics.model.ConductricsSelectionRequest
import io.reactivex.Completable
import io.reactivex.Single

class ConductricsServiceImpl(
    private val conductricsApi: ConductricsApi,
    private val conductricsApiKey: String
) : ConductricsService {

    /**
     * Emits the selection made for this agent; a response that holds none for it fails the Single.
     */
    override fun getSelectionForAgent(agentId: String, conductricsId: String): Single<String> {
        val selectionRequest = ConductricsSelectionRequest(agentId = agentId)
        val requestData = ConductricsRequestData(commands = listOf(selectionRequest))
        return conductricsApi.sendRequest(
            request = requestData,
            sessionId = conductricsId,
            apiKey = conductricsApiKey
        )
            .map { response -> response.data.selections.getValue(agentId) }
    }

    override fun sendRewardToGoal(goalId: String, conductricsId: String): Completable {
        val goalRequest = ConductricsGoalRequest(goalId = goalId)
        val requestData = ConductricsRequestData(commands = listOf(goalRequest))
        // ignoreElement keeps only success or error, so a failed request still fails the
        // Completable.
        return conductricsApi.sendRequest(
            request = requestData,
            sessionId = conductricsId,
            apiKey = conductricsApiKey
        )
            .ignoreElement()
    }
}
