package com.valbelio.itvplayer.extensions

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Retries at most maxRetryCount times, each after delay seconds. A count of zero means no retries.
 */
fun <T> Single<T>.retry(maxRetryCount: Long, delay: Long): Single<T> {
    return retryWhen { flowable: Flowable<Throwable> ->
        flowable
            .take(maxRetryCount)
            .delay(delay, TimeUnit.SECONDS)
    }
}
