package com.valbelio.itvplayer.ui.template.reader.raw

/**
 * Represents a single Template.
 *
 * @property hero the optional [RawHeroResponse].
 * @property slider the optional [RawSliderResponse].
 * @property heroSlider the optional [RawHeroSliderResponse].
 * @property banner the optional [RawBannerResponse].
 * @property pager the optional [RawPagerResponse].
 * @property displayOrder the display order of the template
 * @property required the field to decide whether it is required.
 */
data class RawTemplateResponse(
    val hero: RawHeroResponse?,
    val slider: RawSliderResponse?,
    val heroSlider: RawHeroSliderResponse?,
    val banner: RawBannerResponse?,
    val pager: RawPagerResponse?,
    val displayOrder: Int,
    val required: Boolean
)
