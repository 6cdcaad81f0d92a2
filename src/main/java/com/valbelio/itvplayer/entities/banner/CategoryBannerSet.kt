package com.valbelio.itvplayer.entities.banner

/**
 * Contain a [Banner] for each category.
 */
data class CategoryBannerSet(
    val comedy: Banner,
    val dramaSoaps: Banner,
    val factual: Banner,
    val films: Banner)
