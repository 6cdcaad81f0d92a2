package com.valbelio.itvplayer.core.domain.billing

/**
 * Gives the app store's own id for the signed-in store user (Amazon's user id), or null.
 */
interface StoreUserIdProvider {
    suspend fun getStoreUserId(): String?
}
