package com.valbelio.itvplayer.core.model.profiles

/**
 * isPinProtected is true for every level except NONE, so CONTENT_ONLY also counts as protected.
 */
abstract class Profile(open val id: String, open val nickname: String) {
    /**
     * The level of protection associated to the profile.
     */
    abstract val protectionLevel: ProtectionLevel

    /**
     * True if a PIN is required when selecting the profile, or to
     * grant access to restricted content associated with this profile.
     */
    val isPinProtected: Boolean
        get() = protectionLevel != ProtectionLevel.NONE
}
