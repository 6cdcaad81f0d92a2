/*
 * Groups four no-argument handlers; each defaults to a no-op, so callers may pass only those they
 * need.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

data class Callbacks(
    val onWatchLive: () -> Unit = {},
    val onRestartPlayback: () -> Unit = {},
    val onDownloadStvApp: () -> Unit = {},
    val onNavigationTextClicked: () -> Unit = {}
)
