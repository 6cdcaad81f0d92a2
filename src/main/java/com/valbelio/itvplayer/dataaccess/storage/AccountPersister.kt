package com.valbelio.itvplayer.dataaccess.storage

/**
 * The signed-in user's id, the active profile's id and the stored region, as AccountRepositoryImpl
 * reads and writes them. Each getter gives null when nothing is stored.
 */
interface AccountPersister {
    fun activeUserId(): String?
    fun activeUserId(userId: String?)
    fun activeProfileId(): String?
    fun activeProfileId(profileId: String?)
    fun clearRegion()
    fun reset()
}
