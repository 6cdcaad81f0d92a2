/*
 * Adapts the Kratos API, built once by the injected factory, to the domain KratosService. Each
 * method runs one request through kratosCall with the shared Gson. A KratosCallResult.Failure
 * becomes the domain Error type wrapping that failure, and a Success becomes the domain Success.
 * Create-login yields a flow id, which callers hand back inside KratosUpdateLogin for
 * update-login. Update-login returns session details, and logout returns nothing on success.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.services.KratosCallResult
import com.valbelio.itvplayer.core.domain.services.KratosCreateLoginResponse
import com.valbelio.itvplayer.core.domain.services.KratosLogoutRequest
import com.valbelio.itvplayer.core.domain.services.KratosLogoutResponse
import com.valbelio.itvplayer.core.domain.services.KratosService
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLogin
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLoginResponse
import com.google.gson.Gson
import javax.inject.Inject

class KratosServiceImpl @Inject constructor(
    kratosServiceApiFactory: KratosServiceApiFactory,
) : KratosService {
    /**
     * Built once in the constructor, so every call on this instance goes through the same API
     * object.
     */
    private val api = kratosServiceApiFactory.create()
    private val gson = Gson()

    override suspend fun createLoginFlow(): KratosCreateLoginResponse {
        // Only the flow id is kept from the raw response; organization id, type and state are
        // dropped.
        return when (val result = kratosCall(gson) { api.createLogin() }) {
            is KratosCallResult.Failure -> KratosCreateLoginResponse.Error(result)
            is KratosCallResult.Success -> KratosCreateLoginResponse.Success(
                flowId = (result.body as RawKratosCreateLoginResponse).id,
            )
        }
    }

    override suspend fun updateLoginFlow(login: KratosUpdateLogin): KratosUpdateLoginResponse {
        return when (
            val result = kratosCall(gson) {
               // The flow is addressed by login.flowId, and the request body is built from the
               // same KratosUpdateLogin object.
               api.updateLogin(
                   loginFlowId = login.flowId,
                   updateLogin = login.createUpdateLoginBody(),
               )
            }
        ) {
            is KratosCallResult.Failure -> KratosUpdateLoginResponse.Error(result)
            is KratosCallResult.Success -> {
                // The cast assumes the success body is a RawKratosUpdateLoginResponse;
                // externalId is the identity's external id.
                val response = (result.body as RawKratosUpdateLoginResponse)
                // The session token is read from the top level of the response, while the other
                // three fields come from the nested session and its identity.
                KratosUpdateLoginResponse.Success(
                    sessionId = response.session.id,
                    email = response.session.identity.traits.email,
                    externalId = response.session.identity.externalId,
                    sessionToken = response.sessionToken,
                )
            }
        }
    }

    /**
     * The result carries no data: Success is a single object, and Error only wraps the failure.
     */
    override suspend fun logout(logoutRequest: KratosLogoutRequest): KratosLogoutResponse {
        // Kratos answers a logout with 204 and no body: any 2xx is a success.
        return when (val result = kratosCall(gson, successBody = { Unit }) {
            val updateLogoutRequest = logoutRequest.createLogoutBody()
            api.logout(updateLogoutRequest)
        }) {
            is KratosCallResult.Success -> KratosLogoutResponse.Success
            is KratosCallResult.Failure -> KratosLogoutResponse.Error(result)
        }
    }
}
