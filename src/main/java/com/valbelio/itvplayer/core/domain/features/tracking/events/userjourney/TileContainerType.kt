package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** The kind of container a tracked tile is shown in; [None] when it is not told. */
enum class TileContainerType {
    CategoryGrid,
    CollectionGrid,
    EditorialRail,
    HomePageRail,
    MoreLikeThisRail,
    NewsEditorialRail,
    PromoRail,
    WorldCupRail,
    None
}
