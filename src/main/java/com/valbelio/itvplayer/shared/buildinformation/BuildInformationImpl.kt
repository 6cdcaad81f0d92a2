/*
 * Reports a fixed version name and a false debug flag to anything reading build details through
 * BuildInformation.
 */
package com.valbelio.itvplayer.shared.buildinformation

import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation

/** Exposes build time information through [BuildInformation]. */
class BuildInformationImpl : BuildInformation {
    override val versionName: String
        get() = "17.18.0"
    override val isDebugBuild: Boolean
        get() = false
}
