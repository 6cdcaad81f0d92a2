package com.valbelio.itvplayer.services.bannerservice.response

import com.google.gson.annotations.SerializedName

/**
 * Response mapping of the banner response
 */
data class RawBannerSetResponse(
    val comedy: RawBannerResponse,
    @SerializedName("drama-soaps") val dramaSoaps: RawBannerResponse,
    val factual: RawBannerResponse,
    val films: RawBannerResponse
)
