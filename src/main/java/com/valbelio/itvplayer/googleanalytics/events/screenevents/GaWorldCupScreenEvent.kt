/*
 * World Cup programme-list screen event; a given variant is lowercased into screen_variant, while
 * null leaves extras empty.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle

internal data class GaWorldCupScreenEvent(
    val screenVariant: String?
) : GaScreenEvent(
    screenName = "hub.programme-list.world-cup",
    screenType = "programme-list",
    extras = Bundle().apply {
        screenVariant?.let { putString("screen_variant", it.lowercase()) }
    },
)
