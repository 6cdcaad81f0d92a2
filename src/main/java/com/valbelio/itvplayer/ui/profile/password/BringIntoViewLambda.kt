/*
 * Wraps the suspending bringIntoView call so a requester scrolls its attached content into view.
 */
package com.valbelio.itvplayer.ui.profile.password

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringIntoViewLambda(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
