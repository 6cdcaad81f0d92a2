/*
 * Decides whether to ask for push-notification permissions. A stored seen flag, or no needed
 * types, ends the flow with a null result. Otherwise the needed types go to the system requester,
 * and its answer passes through a NotificationPermissionsCallback built from this presenter and
 * the caller's callback.
 */
package com.valbelio.itvplayer.ui.splash.permissions

import com.valbelio.itvplayer.core.domain.device.SystemPermissionsRequester
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import com.valbelio.itvplayer.dependencies.android.notifications.NotificationsPermissionCollector
import unnamed.NotificationPermissionsCallback

class NotificationPermissionsPresenterImpl(
    private val storageReader: PersistentStorageReader,
    val storageWriter: PersistentStorageWriter,
    private val permissionsCollector: NotificationsPermissionCollector,
) : PermissionsPresenter {

    private var resultCallback: (Map<SystemPermissionType, Boolean>?) -> Unit = {}

    override fun handlePermissions(
        systemPermissionsRequester: SystemPermissionsRequester?,
        callback: (Map<SystemPermissionType, Boolean>?) -> Unit,
    ) {
        // Checked first, so once the request is recorded the collector is not queried.
        if (storageReader.hasSeenPushNotificationPermissionRequest()) {
            callback(null)
            return
        }
        val neededPermissions = permissionsCollector.getNeededPermissions()

        when {
            neededPermissions.isNullOrEmpty() -> {
                // Recorded before answering so the next call stops at the flag check.
                storageWriter.setSeenPushNotificationPermissionRequest()
                callback(null)
            }

            else -> {
                val permissionsCallback = NotificationPermissionsCallback(this, callback)

                // A null requester takes the elvis branch and reports null without writing the
                // seen flag, so a later call tries again.
                systemPermissionsRequester?.requestPermissions(
                    types = neededPermissions,
                    callback = { permissionsCallback(it) }
                ) ?: callback(null)
            }
        }
    }
}
