package com.valbelio.itvplayer.entities.usermessage

/**
 * A message that might be shown to the user.
 * The regex values can be used to limit which versions of the app or OS this
 * message is applicable for.
 */
data class UserMessage(
    val type: Type,
    val appVersionRegex: String?,
    val osVersionRegex: String?,
    val id: Int,
    val header: String,
    val body: String,
    val frequency: Frequency,
    val interval: Int
) {

    enum class Type {
        UNSUPPORTED, HARD_UPGRADE, SOFT_UPGRADE, INFO, NOT_SET
    }

    /**
     * interval is held whatever the frequency; nothing here limits it to RECURRING messages.
     */
    enum class Frequency {
        NOT_SET, ONCE, RECURRING
    }
}
