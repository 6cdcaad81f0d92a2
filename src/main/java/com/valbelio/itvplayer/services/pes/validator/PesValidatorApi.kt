package com.valbelio.itvplayer.services.pes.validator

import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The PES validator's endpoint; it answers with a text verdict.
 */
interface PesValidatorApi {
    @POST("validate")
    fun post(@Body payload: ExtendedPayload): Call<String>

    @POST("validate")
    fun post(@Body payload: DefaultPayload): Call<String>
}
