package com.valbelio.itvplayer.ui.splash.permissions

import com.valbelio.itvplayer.core.domain.device.SystemPermissionsRequester
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType

/**
 * The splash screen's permissions step: asks for what is needed, then calls back with the answers
 * (null when nothing was asked).
 */
interface PermissionsPresenter {

    fun handlePermissions(
        systemPermissionsRequester: SystemPermissionsRequester?,
        callback: (Map<SystemPermissionType, Boolean>?) -> Unit,
    )
}
