package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.AppInfoProvider

/**
 * Both values are hard-coded, so they must be changed together.
 */
class ItvHubInfoProvider : AppInfoProvider {
    /**
     * This constant is the ITV Hub's version.
     */
    override val appVersionName: String = "8.0.0"

    /**
     * This constant is the ITV Hub's version code.
     */
    override val appVersionCode: Int = 800_000_000
}
