/*
 * Suspends while the requester asks enclosing layouts to scroll its composable into view.
 */
package com.valbelio.itvplayer.ui.profile.pin.enter

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun bringIntoViewOnEnter(bringIntoViewRequester: BringIntoViewRequester) {
  bringIntoViewRequester.bringIntoView()
}
