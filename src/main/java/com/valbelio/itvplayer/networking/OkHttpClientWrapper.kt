package com.valbelio.itvplayer.networking

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpResponse
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import io.reactivex.Completable
import java.io.IOException
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The app's [HttpClient] over OkHttp: [fire] sends on the IO scheduler and drops the answer and
 * any failure; [suspendedCall] runs on the IO dispatcher and gives the status and the whole body
 * ("" when there is none), a failed transport as [NetworkException].
 */
class OkHttpClientWrapper(
    private val okHttpClient: OkHttpClient,
    private val okHttpRequestFactory: OkHttpRequestFactory,
    private val schedulersApplier: SchedulersApplier,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : HttpClient {

    override fun fire(httpRequest: HttpRequest) {
        Completable.fromAction { execute(httpRequest) }
            .compose(schedulersApplier.applyIoToMainOnCompletable())
            .subscribe({}, {})
    }

    override suspend fun suspendedCall(httpRequest: HttpRequest): HttpResponse =
        withContext(coroutinesDispatcherProvider.io()) { execute(httpRequest) }

    private fun execute(httpRequest: HttpRequest): HttpResponse =
        try {
            okHttpClient.newCall(okHttpRequestFactory.create(httpRequest)).execute().use { response ->
                HttpResponse(response.code, response.body?.string() ?: "")
            }
        } catch (e: IOException) {
            throw NetworkException(e)
        }
}
