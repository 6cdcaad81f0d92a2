package com.valbelio.itvplayer.entities.feed

/**
 * A list of different component types that can be represented in a Page.
 * A component can be a group of items or simply a banner component.
 */
enum class ComponentType {
    HERO,
    EPISODE_HERO,
    CLIP_HERO,
    SLIDER,
    PAGER,
    /**
     * The _ITEM values are named after the SLIDER, GRID, PAGER and LIST types.
     */
    SLIDER_ITEM,
    GRID_ITEM,
    PAGER_ITEM,
    BANNER,
    GRID_BANNER,
    GRID,
    LIST,
    LIST_ITEM,
    CAROUSEL
}
