package com.valbelio.itvplayer.features.downloads.attempt

import com.valbelio.itvplayer.entities.downloads.DrmLicense
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.features.attempt.Attempt

/**
 * Mutable state shared by the checks run to download one production. The checks fill in the
 * nullable fields below.
 */
class DownloadAttempt(
    val production: Production
) : Attempt {

    override var isValid = true
    override var currentCheckIndex = 0

    var promptedForSignIn = false

    /*
     * Always perform checks in the UI
     */
    override val shouldShowLoading = true

    //
    // Data given by the checks:
    //  Will exist when their check is passed
    var contentUrl: String? = null
    var licenseUrl: String? = null
    var drmLicense: DrmLicense? = null
}
