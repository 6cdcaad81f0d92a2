/*
 * Declares seven click kinds as plain constants with no data.
 */
package com.valbelio.itvplayer.ui.template.types

enum class ClickType {
    ADD_TO_MY_LIST,
    CONTINUE_WATCHING,
    DOWNLOAD,
    HERO,
    PREMIUM,
    REMOVE_FROM_MY_LIST,
    SLIDER
}
