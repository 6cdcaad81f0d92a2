package com.valbelio.itvplayer.core.domain.kindred

import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner

/**
 * The Kindred banner shown on the home page, when the current user and profile may see one.
 */
interface KindredBannerRepository {
    suspend fun getKindredBanner(): KindredBanner?
}
