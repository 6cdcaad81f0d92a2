/*
 * Runs a stored callback once the permissions the collector reports are either absent or answered
 * by the system's request flow.
 */
package com.valbelio.itvplayer.ui.splash.permissions

import com.valbelio.itvplayer.device.SystemPermissions
import com.valbelio.itvplayer.features.permissions.NeededPermissionsCollector

class PermissionsPresenterImpl(
    private val neededPermissionsCollector: NeededPermissionsCollector,
    private val systemPermissions: SystemPermissions,
) : PermissionsPresenter {

    /**
     * Holds the callback from the latest handlePermissions call; it is a no-op until then, so a
     * result that arrives first does nothing.
     */
    private var callback: () -> Unit = {}

    override fun handlePermissions(callback: () -> Unit) {
        this.callback = callback
        val neededPermissions = neededPermissionsCollector.neededPermissions
        // An empty list skips the system request and continues at once.
        if (neededPermissions.isEmpty()) {
            callback()
        } else {
            systemPermissions.requestPermissions(neededPermissions)
        }
    }

    override fun onRequestPermissionsResult(permissions: List<String>) {
        // Proceed whenever results are returned, whether or not they were granted.
        if (permissions.isNotEmpty()) {
            callback()
        }
    }
}
