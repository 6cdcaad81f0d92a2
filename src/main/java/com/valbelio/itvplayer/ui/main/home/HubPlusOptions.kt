/*
 * Holds the banner visibility flag and message used when programme view states are created.
 */
package com.valbelio.itvplayer.ui.main.home

data class HubPlusOptions(val showBanner: Boolean,
                          val bannerMessage: String = "")
