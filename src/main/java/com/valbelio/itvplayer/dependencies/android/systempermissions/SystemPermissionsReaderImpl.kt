/*
 * Reports whether the app currently holds a permission. It maps the domain permission type to an
 * Android permission string with PermissionsMapper, then asks ContextCompat for that permission's
 * status.
 */
package com.valbelio.itvplayer.dependencies.android.systempermissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import javax.inject.Inject

class SystemPermissionsReaderImpl @Inject constructor(
    private val permissionsMapper: PermissionsMapper,
    private val context: Context
) : SystemPermissionsReader {
    /**
     * Converts by enum constant name, so valueOf throws IllegalArgumentException if a Type name
     * has no matching SystemPermissionType.
     */
    override fun isPermissionGranted(permissionType: com.valbelio.itvplayer.device.SystemPermissions.Type): Boolean =
        isPermissionGranted(SystemPermissionType.valueOf(permissionType.name))

    /**
     * Any status other than PERMISSION_GRANTED gives false.
     */
    override fun isPermissionGranted(permissionType: SystemPermissionType): Boolean {
        val permissionString = permissionsMapper.mapToIdentifier(permissionType)

        return ContextCompat.checkSelfPermission(
            this.context,
            permissionString
        ) == PackageManager.PERMISSION_GRANTED
    }
}
