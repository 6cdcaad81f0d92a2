/*
 * Replaces RxJava's global error handler with one that adds each reported Throwable to a
 * synchronized list, which is returned live.
 */
package com.valbelio.itvplayer.rxjava

import io.reactivex.plugins.RxJavaPlugins
import java.util.Collections

fun trackRxJavaErrors(): List<Throwable> {
    val errors: MutableList<Throwable> =
        Collections.synchronizedList(arrayListOf<Throwable>())
    RxJavaPlugins.setErrorHandler { throwable -> errors.add(throwable) }
    return errors
}
