/*
 * Produces DownloadPreparationRequest fixtures for a given production. It pairs the production
 * with a fixed content URL and a license from DrmLicenseBuilder, and since there are no setters,
 * only the production varies.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.entities.downloads.DrmLicense
import com.valbelio.itvplayer.entities.feed.Production

class DownloadPreparationRequestBuilder private constructor(private val production: Production) {

    private var contentUrl: String = "a_content_url"
    private var drmLicense: DrmLicense = DrmLicenseBuilder().build()

    fun build() = DownloadPreparationRequest(
        contentUrl = contentUrl,
        drmLicense = drmLicense,
        production = production
    )

    companion object {
        @JvmStatic
        fun aDownloadPreparationRequest(production: Production) =
            DownloadPreparationRequestBuilder(production)

        // This overload calls build on the ProductionBuilder at once, so later changes to that
        // builder do not reach the request.
        fun aDownloadPreparationRequest(productionBuilder: ProductionBuilder) =
            DownloadPreparationRequestBuilder(productionBuilder.build())
    }
}
