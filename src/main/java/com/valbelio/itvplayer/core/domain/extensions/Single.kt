/*
 * Adds a retry extension to Single that hands maxRetryCount and delay to retryWhen's handler.
 */
package com.valbelio.itvplayer.core.domain.extensions

import io.reactivex.Single
import unnamed.PublisherFactory
import unnamed.PublisherMapper

fun <T : Any> Single<T>.retry(maxRetryCount: Long, delay: Long) =
    this.retryWhen(PublisherMapper((PublisherFactory(maxRetryCount, delay))))
