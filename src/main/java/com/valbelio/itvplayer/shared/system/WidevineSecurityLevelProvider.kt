package com.valbelio.itvplayer.shared.system

import android.media.MediaDrm
import com.valbelio.itvplayer.core.domain.device.DrmSecurityLevelProvider
import java.util.UUID

/**
 * Reads the Widevine security level from the platform's DRM; a device without Widevine (or whose
 * DRM cannot be opened or reports no level) has only software protection, the lowest level.
 */
class WidevineSecurityLevelProvider : DrmSecurityLevelProvider {

    override val maximumSecurityLevel: String by lazy {
        try {
            val drm = MediaDrm(WIDEVINE_UUID)
            try {
                // A DRM that reports no level counts as software protection too.
                drm.getPropertyString(SECURITY_LEVEL) ?: SOFTWARE_LEVEL
            } finally {
                drm.close()
            }
        } catch (exception: Exception) {
            SOFTWARE_LEVEL
        }
    }

    private companion object {
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
        const val SECURITY_LEVEL = "securityLevel"
        const val SOFTWARE_LEVEL = "L3"
    }
}
