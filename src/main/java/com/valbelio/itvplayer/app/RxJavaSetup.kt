package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/**
 * Global RxJava set-up, run once from the application's start.
 */
object RxJavaSetup {

    private const val TAG = "RxJavaSetup"

    /**
     * An error that reaches a stream after it was disposed cannot be delivered; RxJava would
     * otherwise hand it to the thread's uncaught-exception handler and end the app. It is logged.
     */
    @JvmStatic
    fun setup() {
        RxJavaPlugins.setErrorHandler { throwable ->
            val error = if (throwable is UndeliverableException) throwable.cause ?: throwable else throwable
            DebugLog.e(TAG, "Undeliverable RxJava error", error)
        }
    }
}
