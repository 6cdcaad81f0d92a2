/*
 * Treats a download as expired once its DRM expiry date is at or before the current time.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem

fun OfflineProductionItem.isExpired(timeFormat: TimeFormat): Boolean {
    return this.drmExpiryDate <= timeFormat.timeUtils.now()
}
