package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** The layout of the rail a tracked tile belongs to. */
enum class TrackingRailType {
    Grid,
    LowMeta,
    PromoLandscape,
    PromoPortrait,
    StandardLandscape,
    StandardPortrait
}
