package com.valbelio.itvplayer.features.osupgrade

/**
 * Implemented by classes that can provide us with the necessary config to show the OS upgrade banner.
 */
interface OsUpgradeConfigProvider {

    /**
     * Whether we should show the banner or not.
     */
    fun shouldShowBanner(): Boolean

    /**
     * The kill date for warning the user about the OS upgrade.
     */
    val killDate: String

    /**
     * The minimum Android version required to use our app.
     */
    val minimumVersionText: String

}
