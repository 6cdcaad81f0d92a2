package com.valbelio.itvplayer.core.model.munin

/**
 * How a container's content is laid out: a plain collection, or the tabs or sections of a tabbed rail.
 */
enum class ContentType {
    Collection,
    TabbedRailTabs,
    TabbedRailSections
}
