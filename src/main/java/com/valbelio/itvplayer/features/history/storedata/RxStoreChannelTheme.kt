/*
 * Data class of channel theme strings that implements Serializable for Java serialization; only
 * homePageGradient may be null.
 */
package com.valbelio.itvplayer.features.history.storedata

import java.io.Serializable

data class RxStoreChannelTheme(
    val main: String,
    val scheduleTitle: String,
    val scheduleSubtitle: String,
    val readable: String,
    val gradientStart: String,
    val gradientEnd: String,
    val homePageGradient: String?
) : Serializable
