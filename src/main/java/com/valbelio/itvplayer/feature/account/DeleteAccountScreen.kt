package com.valbelio.itvplayer.feature.account

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Suspends until the requester's bringIntoView returns, so it must be called from a coroutine.
 */
suspend fun bringIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
