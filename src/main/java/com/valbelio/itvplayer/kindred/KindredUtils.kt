// The app's hand-over to the Kindred shopping SDK's onboarding (the app's own Kindred set-up is in no file): the SDK
// shows the onboarding pages it keeps, which are set here from the app's settings (kindred_onboarding_url, and
// kindred_welcome_url for the page shown once its accessibility service is on) before its onboarding screen opens.
package com.valbelio.itvplayer.kindred

import android.content.Context
import com.lorveren.browser_sdk.onboarding.KindredOnboarding
import properties.AppProperties

object KindredUtils {

    fun launchOnboarding(context: Context) {
        val settings = AppProperties.getInstance()
        KindredOnboarding.setOnboardingLinks(
            context,
            settings.getProperty("kindred_onboarding_url").orEmpty(),
            settings.getProperty("kindred_welcome_url").orEmpty(),
        )
        KindredOnboarding.launchOnboarding(context)
    }
}
