/*
 * Builds the platform section shared by every CPT payload: the fixed CPT client platform constant
 * as its id and the app version name as its version.
 */
package com.valbelio.itvplayer.services.cpt.payload.platform

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.services.cpt.CptConstants

/**
 * The client platform and the app's version name.
 */
class PlatformPayloadFactoryImpl(private val appInfoProvider: AppInfoProvider) : PlatformPayloadFactory {

    override fun create(): PlatformPayload =
        PlatformPayload(id = CptConstants.CLIENT_PLATFORM, version = appInfoProvider.appVersionName)
}
