/*
 * Exposes a cast target device's display name.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

interface CastDevice {
    val name: String
}
