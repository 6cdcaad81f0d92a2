/*
 * Looks up one banner for a category string, delivered as an RxJava Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.banner.Banner
import io.reactivex.Single

interface BannerRepository {

    fun getBannerForCategory(category: String): Single<Banner>
}
