package com.valbelio.itvplayer.registration

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoView

/**
 * Scrolls the element attached to [requester] into view.
 */
internal suspend fun BringIntoViewEffect(requester: BringIntoViewRequester) {
    // Suspends until the scroll request finishes, so it must be called from a coroutine.
    requester.bringIntoView()
}
