/*
 * Builds AdvertisingBanner values for tests, where each with-method replaces one field and returns
 * the same builder, and build() passes the current values to a new banner.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.AdvertisingBanner

class AdvertisingBannerBuilder {

  /**
   * The phone and both tablet images share one placeholder default, so a test that tells device
   * layouts apart must set each one.
   */
  private var phone: String = "an_image_url"
  private var tabletPortrait: String = "an_image_url"
  private var tabletLandscape: String = "an_image_url"
  private var bannerId: String = "banner_id"
  /**
   * Empty by default, so built banners carry no view URLs unless set.
   */
  private var viewUrls: List<String> = listOf()

  fun build(): AdvertisingBanner {
    return AdvertisingBanner(
      phone = phone,
      tabletPortrait = tabletPortrait,
      tabletLandscape = tabletLandscape,
      bannerId = bannerId,
      viewUrls = viewUrls
    )
  }

  fun withBannerId(bannerId: String): AdvertisingBannerBuilder {
    this.bannerId = bannerId
    return this
  }

  fun withPhone(phone: String): AdvertisingBannerBuilder {
    this.phone = phone
    return this
  }

  fun withTabletLandscape(tabletLandscape: String): AdvertisingBannerBuilder {
    this.tabletLandscape = tabletLandscape
    return this
  }

  fun withTabletPortrait(tabletPortrait: String): AdvertisingBannerBuilder {
    this.tabletPortrait = tabletPortrait
    return this
  }

  fun withViewUrls(viewUrls: List<String>): AdvertisingBannerBuilder {
    this.viewUrls = viewUrls
    return this
  }

  companion object {

    @JvmStatic
    fun anAdvertisingBanner(): AdvertisingBannerBuilder = AdvertisingBannerBuilder()
  }
}
