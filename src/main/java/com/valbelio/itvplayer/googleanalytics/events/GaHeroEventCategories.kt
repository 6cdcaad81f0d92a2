/*
 * Hero and promotion event categories, each paired with the string label held in value.
 */
package com.valbelio.itvplayer.googleanalytics.events

enum class GaHeroEventCategories(val value: String) {
    HERO_1("Hero1"),
    HERO_2("Hero2"),
    VOD_PROMOTION("VODPromotion"),
    SIMULCAST_PROMOTION("SimulcastPromotion"),
    URL_PROMOTION("URLPromotion")
}
