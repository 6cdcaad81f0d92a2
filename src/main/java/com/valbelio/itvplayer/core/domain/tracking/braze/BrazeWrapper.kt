package com.valbelio.itvplayer.core.domain.tracking.braze

/**
 * The app's calls into the Braze messaging SDK: the signed-in user's id, and whether the device takes
 * push messages.
 */
interface BrazeWrapper {
    fun registerDevice(optedIn: Boolean)
    fun updateUserId(userId: String)
}
