package com.valbelio.itvplayer.dataaccess.repositories.page

import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.sponsorship.Area

/** Puts the ad-served collection banner on a page that asks for one. */
interface PageAdServedTransformerUseCase {

    suspend fun getPageWithAdServedBannerIfAvailable(page: Page, shouldGetAdServedBanner: Boolean, area: Area): Page
}
