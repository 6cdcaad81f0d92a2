package com.valbelio.itvplayer.core.model.munin

/**
 * How a rail is displayed; [value] is the name the content API sends.
 */
enum class DisplayType(val value: String) {
    Standard("standard")
}
