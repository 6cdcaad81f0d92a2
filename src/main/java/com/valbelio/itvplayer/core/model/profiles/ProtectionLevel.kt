package com.valbelio.itvplayer.core.model.profiles

/**
 * Represents the level of protection associated with a subscriber profile.
 */
enum class ProtectionLevel {
    /**
     * The profile selection is protected (a PIN is required when selecting the profile)
     * and access to restricted content is granted only if the user provides the correct
     * PIN code.
     */
    PROFILE_AND_CONTENT,

    /**
     * The profile selection is protected (a PIN is required when selecting the profile),
     * but the user can access restricted content without having to provide the PIN
     * (because the PIN has already been provided when the profile was selected).
     */
    PROFILE_ONLY,

    /**
     * The profile selection is not protected (no PIN is required when selecting the profile)
     * but the user needs to provide a PIN to access restricted content.
     */
    CONTENT_ONLY,
    /**
     * No PIN is needed to select the profile or to open restricted content. This is the only level
     * for which Profile.isPinProtected is false, and ChildProfile always reports it.
     */
    NONE
}
