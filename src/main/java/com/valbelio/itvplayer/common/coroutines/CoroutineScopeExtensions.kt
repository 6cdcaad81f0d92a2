package com.valbelio.itvplayer.common.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * Cancels every coroutine launched in this scope while keeping the scope itself usable.
 */
fun CoroutineScope.cancelChildren() = coroutineContext.cancelChildren()
