package com.valbelio.itvplayer.core.model.permissions

/**
 * A permission the app asks the system for, named apart from the platform's identifiers
 * (PermissionsMapper converts between the two).
 */
enum class SystemPermissionType {
    FINE_LOCATION,
    COARSE_LOCATION,
    NOTIFICATIONS,
}
