package com.valbelio.itvplayer.core.model.usermessage

/**
 * Models a message that the user can see in the app.
 */
data class UserMessage(
    val type: Type,
    val id: String,
    val header: String,
    val body: String,
    val frequency: Frequency,
    val interval: Int = 0,
) {
    /** Unsupported devices and hard upgrades block the app. */
    val isKillSwitch: Boolean
        get() = type == Type.UNSUPPORTED || type == Type.HARD_UPGRADE

    /** The types are listed most urgent first: the earlier the type, the higher the priority. */
    val priority: Int
        get() = Type.entries.size - type.ordinal

    /**
     * NOT_SET is a real value, so a missing type is represented without making the field nullable.
     */
    enum class Type {
        UNSUPPORTED,
        HARD_UPGRADE,
        SOFT_UPGRADE,
        INFO,
        NOT_SET;
    }

    enum class Frequency {
        NOT_SET,
        ONCE,
        RECURRING
    }
}
