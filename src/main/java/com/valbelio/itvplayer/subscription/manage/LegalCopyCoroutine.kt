/*
 * Loads legal copy into uiState, using backupLegalCopy when the use case returns null.
 */
package com.valbelio.itvplayer.subscription.manage

internal suspend fun ManageSubscriptionViewModel.LegalCopyCoroutine() {
    val legalCopy = legalCopyUseCase()
    uiState = uiState.copy(dynamicCopy = legalCopy ?: backupLegalCopy)
}
