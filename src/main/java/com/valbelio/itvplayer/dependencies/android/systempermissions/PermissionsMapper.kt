/*
 * Translates between the app's platform-agnostic SystemPermissionType values and Android manifest
 * permission strings, in both directions. The forward mapping checks the device's OS API level
 * through DeviceInfoProvider for notifications. The list overload reuses the single-value mapping.
 * Both directions throw IllegalStateException through error() when a value cannot be mapped.
 */
package com.valbelio.itvplayer.dependencies.android.systempermissions

import android.Manifest
import android.os.Build
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import javax.inject.Inject

class PermissionsMapper @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider
) {
    fun mapToIdentifier(permissionType: SystemPermissionType): String {
        return when (permissionType) {
            SystemPermissionType.FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION

            SystemPermissionType.COARSE_LOCATION -> Manifest.permission.ACCESS_COARSE_LOCATION

            // On devices below API 33 (TIRAMISU), this branch throws IllegalStateException instead
            // of returning a string.
            SystemPermissionType.NOTIFICATIONS -> {
                // This permission requires Android 13 (API 33) or higher
                if (deviceInfoProvider.osApiLevel >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.POST_NOTIFICATIONS
                } else {
                    error("All Permissions must be implemented!")
                }
            }
        }
    }

    /**
     * Maps each element in input order into a list presized to the input; an empty input gives an
     * empty list.
     */
    fun mapToIdentifier(permissionTypes: List<SystemPermissionType>): List<String> {
        return permissionTypes.mapTo(ArrayList(permissionTypes.size)) { permType ->
            mapToIdentifier(permType)
        }
    }

    /**
     * Inverse of mapToIdentifier, but POST_NOTIFICATIONS is matched without any API level check;
     * any other string throws IllegalStateException.
     */
    fun mapToPlatformAgnostic(permissionType: String): SystemPermissionType {
        return when (permissionType) {
            Manifest.permission.POST_NOTIFICATIONS -> SystemPermissionType.NOTIFICATIONS
            Manifest.permission.ACCESS_FINE_LOCATION -> SystemPermissionType.FINE_LOCATION
            Manifest.permission.ACCESS_COARSE_LOCATION -> SystemPermissionType.COARSE_LOCATION
            else -> error("Unrecognised Permission: $permissionType")
        }
    }
}
