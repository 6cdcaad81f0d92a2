/*
 * Creates the BannerServiceApi used to fetch promoted banners.
 */
package com.valbelio.itvplayer.services.bannerservice

interface BannerServiceApiFactory {
    fun create(): BannerServiceApi
}
