/*
 * Implements PesService on PesApi. Single events are enqueued on Retrofit's background dispatcher
 * and their outcome is discarded, while batches run in the caller's coroutine and report success
 * or failure as a Result.
 */
package com.valbelio.itvplayer.services.pes

import com.valbelio.itvplayer.services.pes.payloads.BatchPayload
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Posts single events without waiting for the outcome; a batch reports whether the service took it.
 */
class RetrofitPesService(private val pesApi: PesApi) : PesService {

    /**
     * One callback shared by both single-event posts. It drops responses and errors alike, so a
     * failed event leaves no trace.
     */
    private val ignoreOutcome =
        object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) = Unit

            override fun onFailure(call: Call<Unit>, t: Throwable) = Unit
        }

    override fun post(payload: DefaultPayload) = pesApi.post(payload).enqueue(ignoreOutcome)

    override fun post(payload: ExtendedPayload) = pesApi.post(payload).enqueue(ignoreOutcome)

    /**
     * runCatching turns network errors, and any non-2xx status through the HttpException thrown
     * below, into a failed Result.
     */
    override suspend fun post(payload: BatchPayload): Result<Unit> =
        runCatching {
            val response = pesApi.post(payload)
            if (!response.isSuccessful) throw HttpException(response)
        }
}
