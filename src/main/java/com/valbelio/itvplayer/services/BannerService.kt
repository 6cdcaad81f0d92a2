/*
 * Contract that fetches the set of category banners as a Single.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.banner.CategoryBannerSet
import io.reactivex.Single

interface BannerService {
    fun fetchCategoryBanners(): Single<CategoryBannerSet>
}
