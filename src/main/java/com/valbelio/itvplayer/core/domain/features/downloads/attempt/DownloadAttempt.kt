package com.valbelio.itvplayer.core.domain.features.downloads.attempt

import com.valbelio.itvplayer.core.domain.features.attempt.Attempt
import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Variant

/**
 * The state shared by the checks run to download one production. The checks fill in the nullable
 * fields as they pass.
 */
class DownloadAttempt(
    val production: Production
) : Attempt {

    override var isValid = true
    override var currentCheckIndex = 0

    var promptedForSignIn = false

    /** The checks always run in the UI. */
    override val shouldShowLoading = true

    var contentUrl: String? = null
    var licenseUrl: String? = null
    var drmLicense: DrmLicense? = null
    var duration: Long? = null
    var variant: Variant? = null
}
