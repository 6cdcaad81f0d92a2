/*
 * Connects the app's permission interface to Android. Checks go straight to the injected reader.
 * Requests convert each Type to a SystemPermissionType by matching enum name, map those to
 * identifiers, and hand the array to the activity.
 */
package com.valbelio.itvplayer.dependencies.android.systempermissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import com.valbelio.itvplayer.device.SystemPermissions
import com.valbelio.itvplayer.device.SystemPermissionsReader

class SystemPermissionsImpl(
    private val activity: Activity,
    private val systemPermissionsReader: SystemPermissionsReader,
    private val permissionsMapper: PermissionsMapper
) : SystemPermissions {

    override fun isPermissionGranted(permissionType: SystemPermissions.Type): Boolean =
        systemPermissionsReader.isPermissionGranted(permissionType)

    /**
     * valueOf throws IllegalArgumentException if a Type name has no SystemPermissionType match.
     * The outcome reaches the activity's permission-result callback under request code zero.
     */
    override fun requestPermissions(permissionTypes: List<SystemPermissions.Type>) =
        ActivityCompat
            .requestPermissions(
                activity,
                permissionsMapper
                    .mapToIdentifier(permissionTypes.map { SystemPermissionType.valueOf(it.name) }).toTypedArray(),
                REQUEST_CODE
            )

    companion object {
        private const val REQUEST_CODE = 0
    }
}
