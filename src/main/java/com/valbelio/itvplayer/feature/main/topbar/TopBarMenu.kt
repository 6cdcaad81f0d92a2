/*
 * Lists the action icons the main top bar can show.
 */
package com.valbelio.itvplayer.feature.main.topbar

enum class TopBarMenu {
    Chromecast,
    Settings
}
