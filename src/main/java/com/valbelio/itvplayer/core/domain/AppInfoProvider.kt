package com.valbelio.itvplayer.core.domain

/**
 * The application facts of AppInfoProvider, and whether the app was installed from the Amazon
 * store.
 */
interface AppInfoProvider : com.valbelio.itvplayer.AppInfoProvider {
    val appInstalledViaAmazon: Boolean
}
