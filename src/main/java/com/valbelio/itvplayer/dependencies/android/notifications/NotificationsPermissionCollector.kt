/*
 * Works out which system permissions to request for notifications: a single-item list with
 * NOTIFICATIONS when appInstalledViaAmazon is false, the OS is API 33 (TIRAMISU) or later, and the
 * permission is not yet granted.
 */
package com.valbelio.itvplayer.dependencies.android.notifications

import android.os.Build
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import javax.inject.Inject

class NotificationsPermissionCollector @Inject constructor(
    private val appInfoProvider: AppInfoProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val permissionsReader: SystemPermissionsReader
) {

    fun getNeededPermissions(): List<SystemPermissionType>? {
        if (
            !appInfoProvider.appInstalledViaAmazon
            && deviceInfoProvider.osApiLevel >= Build.VERSION_CODES.TIRAMISU
            && !permissionsReader.isPermissionGranted(SystemPermissionType.NOTIFICATIONS)
        ) {
            return listOf(SystemPermissionType.NOTIFICATIONS)
        }
        // When no permission is needed the result is null rather than an empty list, so callers
        // must check for null.
        return null
    }
}
