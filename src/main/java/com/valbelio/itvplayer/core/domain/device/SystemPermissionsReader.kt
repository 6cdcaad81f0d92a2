package com.valbelio.itvplayer.core.domain.device

import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType

/** Tells whether the user has granted a system permission. */
interface SystemPermissionsReader {

    fun isPermissionGranted(permissionType: SystemPermissionType): Boolean
}
