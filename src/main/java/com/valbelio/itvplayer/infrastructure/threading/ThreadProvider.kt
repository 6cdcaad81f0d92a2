/*
 * Hands out RxJava schedulers by role: computation, IO, main and new thread.
 */
package com.valbelio.itvplayer.infrastructure.threading

import io.reactivex.Scheduler

interface ThreadProvider {
    fun getComputationThread(): Scheduler
    fun getIOThread(): Scheduler
    fun getMainThread(): Scheduler
    fun getNewThread(): Scheduler
}
