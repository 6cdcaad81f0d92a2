/*
 * Resubscribes a Single after each error, waiting delay seconds, up to maxRetryCount times; for
 * example, with 2, the third error ends the stream.
 */
package com.valbelio.itvplayer.extensions

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T> Single<T>.retry(maxRetryCount: Long, delay: Long): Single<T> {
    return retryWhen { flowable: Flowable<Throwable> ->
        var retries = 0L
        flowable
            .flatMap { error: Throwable ->
                if (retries++ < maxRetryCount) Flowable.just(error) else Flowable.error<Throwable>(error)
            }
            .delay(delay, TimeUnit.SECONDS)
    }
}
