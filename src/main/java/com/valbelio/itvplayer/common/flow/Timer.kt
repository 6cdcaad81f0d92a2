package com.valbelio.itvplayer.common.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Return a [Flow] that will emit a [Unit] every [intervalMs] milliseconds, after an
 * initial delay of [initialDelayMs] milliseconds.
 *
 * E.g.
 *
 *     flow {
 *       delay(initialDelayMs)
 *       emit(Unit)
 *       while (true) {
 *         delay(intervalMs)
 *         emit(Unit)
 *       }
 *     }
 *
 */
fun timerInterval(intervalMs: Long, initialDelayMs: Long = 0): Flow<Unit> = flow {
    delay(initialDelayMs)
    emit(Unit)
    // Never completes by itself; collection runs until the collecting coroutine is cancelled.
    while (true) {
        delay(intervalMs)
        emit(Unit)
    }
}
