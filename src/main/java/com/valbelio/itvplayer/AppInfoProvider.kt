package com.valbelio.itvplayer

/**
 * Contract to help provide general useful information about the application like version code,
 * name and app service code.
 */
interface AppInfoProvider {
    /**
     * Numeric version code, kept separate from the display name string.
     */
    val appVersionCode: Int
    val appVersionName: String
    val appServiceCode: String
}
