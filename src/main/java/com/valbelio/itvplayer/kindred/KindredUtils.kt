// Stand-in: the Kindred shopping SDK's onboarding entry. The bundled SDK's onboarding
// (`com/lorveren/browser_sdk/onboarding`, its web view and resources) is out of the build, so
// there is no screen to open: the request is logged and nothing starts.
package com.valbelio.itvplayer.kindred

import android.content.Context
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

object KindredUtils {

    fun launchOnboarding(context: Context) {
        DebugLog.d("KindredUtils", "Kindred onboarding is not available in this build")
    }
}
