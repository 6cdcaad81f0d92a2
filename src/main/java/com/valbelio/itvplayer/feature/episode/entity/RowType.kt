/*
 * Sealed set of page row variants, each wrapping its own data.
 */
package com.valbelio.itvplayer.feature.episode.entity

import java.util.UUID

/**
 * Each instance gets a fresh random UUID, which data-class equality ignores.
 */
sealed class RowType(val id: String = UUID.randomUUID().toString()) {
    data class Hero(val data: HeroData) : RowType()
    data class Banner(val data: BannerData = BannerData) : RowType()
    data class Tabs(val data: List<TabData>) : RowType()
    data class Title(val data: TitleData) : RowType()
}
