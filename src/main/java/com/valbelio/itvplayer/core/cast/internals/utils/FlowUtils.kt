package com.valbelio.itvplayer.core.cast.internals.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach

/** Throttles emissions: keeps only the latest value and waits [delayMillis] after each one. */
internal fun <T> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> = conflate().onEach {
  // conflate() drops values that arrive while this delay suspends the collector, so at most one
  // value, always the newest, is seen per delayMillis.
  delay(delayMillis)
}
