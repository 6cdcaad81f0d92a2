/*
 * Builds Banner values for tests: each field starts from a companion constant, the with-methods
 * replace one field and return the same builder, and build() passes the current values on.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.banner.Banner

/**
 * Builder class for [Banner]
 */
class BannerBuilder {

  /**
   * Public vars, so tests may also assign them directly, and the defaults are the constants below,
   * which tests can use in expected values.
   */
  var bannerId = DEFAULT_BANNER_ID
  var destinationUrl = DEFAULT_DESTINATION_URL
  var mobileUrl = DEFAULT_MOBILE_URL
  var tabletLandscapeUrl = DEFAULT_TABLET_LANDSCAPE_URL
  var tabletPortraitUrl = DEFAULT_TABLET_PORTRAIT_URL

  fun build(): Banner {
    // Arguments are named, so their order here, which differs from the field order, has no effect
    // on which value lands where.
    return Banner(
      bannerId = bannerId,
      destinationUrl = destinationUrl,
      mobileUrl = mobileUrl,
      tabletPortraitUrl = tabletPortraitUrl,
      tabletLandscapeUrl = tabletLandscapeUrl
    )
  }

  fun withBannerId(bannerId: String): BannerBuilder {
    this.bannerId = bannerId
    return this
  }

  fun withDestinationUrl(destinationUrl: String): BannerBuilder {
    this.destinationUrl = destinationUrl
    return this
  }

  fun withMobileUrl(mobileUrl: String): BannerBuilder {
    this.mobileUrl = mobileUrl
    return this
  }

  fun withTabletLandscapeUrl(tabletLandscapeUrl: String): BannerBuilder {
    this.tabletLandscapeUrl = tabletLandscapeUrl
    return this
  }

  fun withTabletPortraitUrl(tabletPortraitUrl: String): BannerBuilder {
    this.tabletPortraitUrl = tabletPortraitUrl
    return this
  }

  companion object {

    /**
     * Compile-time constants, so callers get the literal value inlined.
     */
    const val DEFAULT_BANNER_ID = "banner_id"

    const val DEFAULT_DESTINATION_URL = "destination_url"

    const val DEFAULT_MOBILE_URL = "mobile_url"

    const val DEFAULT_TABLET_PORTRAIT_URL = "tablet_portrait_url"

    const val DEFAULT_TABLET_LANDSCAPE_URL = "tablet_landscape_url"

    fun aBanner(): BannerBuilder {
      return BannerBuilder()
    }
  }
}
