package com.valbelio.itvplayer.features.permissions

import com.valbelio.itvplayer.device.SystemPermissions

/**
 * Class that collects the permissions needed to use our app.
 */
class NeededPermissionsCollector(private val systemPermissions: SystemPermissions) {

    /**
     * Returns a list of permissions that are needed by our app to function properly.
     */
    fun getNeededPermissions(): List<SystemPermissions.Type> {
        val neededPermission = mutableListOf<SystemPermissions.Type>()

        // Nothing is requested if either location permission is already granted, so coarse alone
        // is enough to skip this.
        if (isLocationPermissionNeeded()) {
            // If neither location permission is granted, request both
            neededPermission.add(SystemPermissions.Type.FINE_LOCATION)
            neededPermission.add(SystemPermissions.Type.COARSE_LOCATION)
        }

        // Empty when no permission is needed.
        return neededPermission
    }

    /**
     * Returns true if we need the location permission to be granted.
     */
    fun isLocationPermissionNeeded(): Boolean {
        // True only when both are denied, so a user who granted only coarse location is not asked
        // again for fine.
        return !systemPermissions.isPermissionGranted(SystemPermissions.Type.FINE_LOCATION) &&
            !systemPermissions.isPermissionGranted(SystemPermissions.Type.COARSE_LOCATION)
    }
}
