package com.valbelio.itvplayer.core.domain.device

import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType

/**
 * A screen that can show the system's permission prompt. The callback receives whether each
 * requested type was granted.
 */
interface SystemPermissionsRequester {
    fun requestPermissions(
        types: List<SystemPermissionType>,
        callback: (Map<SystemPermissionType, Boolean>) -> Unit,
    )
}
