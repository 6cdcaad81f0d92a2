package com.valbelio.itvplayer.core.domain.features.osupgrade

/**
 * The OS upgrade settings: whether the banner shows, the kill date and the minimum version text.
 */
interface OsUpgradeConfigProvider {
    fun getKillDate(): String
    fun getMinimumVersionText(): String
    fun shouldShowBanner(): Boolean
}
