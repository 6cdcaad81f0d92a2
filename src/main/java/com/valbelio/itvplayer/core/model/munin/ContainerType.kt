package com.valbelio.itvplayer.core.model.munin

/**
 * The kind of container a page section comes in.
 */
enum class ContainerType {
    Rail,
    TabbedRail,
    Promotion,
    Hero
}
