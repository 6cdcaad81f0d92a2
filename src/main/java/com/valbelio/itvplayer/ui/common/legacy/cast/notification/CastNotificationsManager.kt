/*
 * Declares a single cancelAll operation for clearing cast notifications.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.notification

interface CastNotificationsManager {
    fun cancelAll()
}
