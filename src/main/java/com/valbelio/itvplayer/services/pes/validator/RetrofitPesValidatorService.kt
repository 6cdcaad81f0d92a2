/*
 * Sends extended and default payloads to the validator API without blocking, and reports each
 * outcome only through the logger, so callers get no result or error back. Each post enqueues a
 * Retrofit call and returns at once. The anonymous callback later logs either the failure message
 * or the HTTP code with the response text, tagged with this class's simple name.
 */
package com.valbelio.itvplayer.services.pes.validator

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitPesValidatorService(
    private val validatorApi: PesValidatorApi,
    private val logger: Logger
) : PesValidatorService {

    override fun post(payload: ExtendedPayload) {
        validatorApi.post(payload).enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                logger.i(
                    RetrofitPesValidatorService::class.simpleName!!,
                    t.message ?: "Connection to PES Validator failed"
                )
            }

            // On a non-2xx reply Retrofit leaves body() null, so the error body's text is logged
            // instead; if neither exists, the template prints "null".
            override fun onResponse(call: Call<String>, response: Response<String>) {
                logger.i(
                    RetrofitPesValidatorService::class.simpleName!!,
                    "Code: ${response.code()}; ${response.body() ?: response.errorBody()?.string()}"
                )
            }
        })
    }

    /**
     * Same flow as the extended overload, for the default payload.
     */
    override fun post(payload: DefaultPayload) {
        validatorApi.post(payload).enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                logger.i(
                    RetrofitPesValidatorService::class.simpleName!!,
                    t.message ?: "Connection to PES Validator failed"
                )
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                logger.i(
                    RetrofitPesValidatorService::class.simpleName!!,
                    "Code: ${response.code()}; ${response.body() ?: response.errorBody()?.string()}"
                )
            }
        })
    }

}
