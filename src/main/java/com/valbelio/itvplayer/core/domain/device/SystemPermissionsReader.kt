/*
 * Extends the middle-generation reader with a check for one typed system permission.
 */
package com.valbelio.itvplayer.core.domain.device

import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType

interface SystemPermissionsReader : com.valbelio.itvplayer.device.SystemPermissionsReader {

    fun isPermissionGranted(permissionType: SystemPermissionType): Boolean
}
