package co.evrato.sdk.common.enums

/**
 * SDK-wide debug logging switch.
 */
object Logger {
    var debugEnabled: Boolean = false
}
