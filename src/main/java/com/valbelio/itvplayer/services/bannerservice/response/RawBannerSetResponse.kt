package com.valbelio.itvplayer.services.bannerservice.response

import j20.b_2

/**
 * Response mapping of the banner response
 */
data class RawBannerSetResponse(
    val comedy: RawBannerResponse,
    @b_2("drama-soaps") val dramaSoaps: RawBannerResponse,
    val factual: RawBannerResponse,
    val films: RawBannerResponse
)
