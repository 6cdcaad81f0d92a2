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
     * The API client is built once per service instance and shared by every call below.
     */
    private val api = kratosServiceApiFactory.create()
    private val gson = Gson()

    override suspend fun createLoginFlow(): KratosCreateLoginResponse {
        // A success body is cast to RawKratosCreateLoginResponse, so any other body type throws
        // here instead of becoming an Error result.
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
               api.updateLogin(
                   loginFlowId = login.flowId,
                   updateLogin = createUpdateLoginBody(login),
               )
            }
        ) {
            is KratosCallResult.Failure -> KratosUpdateLoginResponse.Error(result)
            is KratosCallResult.Success -> {
                // The cast assumes the success body is a RawKratosUpdateLoginResponse;
                // identityType comes from the identity's externalId, not from a type field.
                val response = (result.body as RawKratosUpdateLoginResponse)
                KratosUpdateLoginResponse.Success(
                    sessionId = response.session.id,
                    identityEmail = response.session.identity.traits.email,
                    identityType = response.session.identity.externalId,
                    sessionToken = response.sessionToken,
                )
            }
        }
    }

    override suspend fun logout(logoutRequest: KratosLogoutRequest): KratosLogoutResponse {
        // Only logout passes an error converter: it copies the error body field by field into a
        // KratosErrorBody, and a null error body stays null.
        return when (val result = kratosCall(gson, errorConverter = { errorBody ->
            return@kratosCall errorBody?.let {
                KratosErrorBody(
                    logoutToken = errorBody.logoutToken,
                    submittedLogoutToken = errorBody.submittedLogoutToken,
                    hash = errorBody.hash,
                    error = KratosApiError(
                        id = errorBody.error.id,
                        status = errorBody.error.status,
                        reason = errorBody.error.reason,
                    ),
                    id = errorBody.id,
                )
            }
        }) {
            // The logout body is built inside the call block, so it is only created when the call
            // runs.
            val updateLogoutRequest = createLogoutBody(logoutRequest)
            api.logout(updateLogoutRequest)
        }) {
            is KratosCallResult.Success -> KratosLogoutResponse.Success
            is KratosCallResult.Failure -> KratosLogoutResponse.Error(result)
        }
    }
}
