/*
 * Supplies a fixed version name, version code and service code through AppInfoProvider, with the
 * service code also exposed as a constant.
 */
package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.AppInfoProvider

class ItvXInfoProvider : AppInfoProvider {
    override val appVersionName: String = "11.2.1"
    override val appVersionCode: Int = 1100201000
    override val appServiceCode: String = SERVICE_CODE_ITV_X

    companion object {
        const val SERVICE_CODE_ITV_X = "itv.x"
    }
}
