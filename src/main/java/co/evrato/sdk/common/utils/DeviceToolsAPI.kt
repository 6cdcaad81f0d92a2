package co.evrato.sdk.common.utils

/**
 * Identifies this installation to Evrato.
 */
interface DeviceToolsAPI {
    val id: String
}
