/*
 * Collects SDK setup through a staged builder: Builder gathers optional offer-wall, onboarding and
 * intent-pattern values into a GeneralOnboardingSetting, then trackImpactInApp or
 * trackImpactOnBrowser chooses the impact target, and the final builder's build() commits
 * everything. build() gets an instance through getInstance and calls saveConfig, which stores the
 * impact action as enabled and passes each fully set group of values to KindredOnboarding. Later
 * reads go through getImpactAction, which returns null while tracking is disabled.
 */
package com.lorveren.browser_sdk.configuration

import android.content.Context
import androidx.annotation.Keep
import com.lorveren.browser_sdk.helpers.ImpactActionType
import com.lorveren.browser_sdk.helpers.OnboardingSettings
import com.lorveren.browser_sdk.onboarding.KindredOnboarding
import unnamed.throwIllegalArgument

@Keep
class KindredConfig private constructor(private val context: Context) {

    /**
     * All reads and writes of the impact action and its enabled flag go through this wrapper.
     */
    private val onboardingSettings = OnboardingSettings(context)
    @Keep
    class Builder(private val context: Context) {

        // Each setter replaces this with a copy, so values from earlier calls are kept. The value
        // is handed to the next stage when a track method is called, so setters called afterward
        // do not reach stages already created.
        private var generalSetting = GeneralOnboardingSetting()

        fun setValidIntentPattern(patternString: String): Builder {
            if (patternString.isNotBlank()){
                // A second call overwrites the earlier pattern.
                generalSetting = generalSetting.copy(validIntentPattern = patternString)
            }else{
                "Must provide a valid pattern string".throwIllegalArgument()
            }
            return this
        }

        fun trackImpactInApp(): AppBuilder {
            return AppBuilder(context, generalSetting)
        }

        fun trackImpactOnBrowser(): UrlBuilder {
            return UrlBuilder(context, generalSetting)
        }

        fun withOfferWall(config: KindredApiConfiguration, offerWallUrl: String): Builder {
            if (offerWallUrl.isNotBlank()){
                // The URL and the API config are stored together because saveConfig sets up the
                // offer wall only when both are non-null.
                generalSetting = generalSetting.copy(offerWallUrl = offerWallUrl, apiConfig = config)
            }else{
                "Offer wall url cannot be blank".throwIllegalArgument()
            }
            return this
        }

        fun withOnboarding(
            homeUrl: String,
            activationWelcomeUrl: String,
            deepLinkUrl: String = ""
        ): Builder {
            // Both URLs are required here, while the deep link may keep its default.
            if (homeUrl.isNotBlank() && activationWelcomeUrl.isNotBlank()){
                generalSetting = generalSetting.copy(
                    homeUrl = homeUrl,
                    activationWelcomeUrl = activationWelcomeUrl,
                    deepLinkUrl = deepLinkUrl
                )
            }else{
                "Only deeplink is optional".throwIllegalArgument()
            }
            return this
        }
    }
    @Keep
    class AppBuilder(private val context: Context, private val generalSetting: GeneralOnboardingSetting) {
        fun setPackageName(packageName: String): AppFinalBuilder {
            if (packageName.isNotBlank()){
                return AppFinalBuilder(context, packageName, generalSetting)
            }else{
                "Package name cannot be blank".throwIllegalArgument()
            }
        }
    }
    @Keep
    class UrlBuilder(private val context: Context, private val generalSetting: GeneralOnboardingSetting) {
        fun setLinkUrl(url: String): UrlFinalBuilder {
            if (url.isNotBlank()){
                return UrlFinalBuilder(context, url, generalSetting)
            }else{
                "Url cannot be blank".throwIllegalArgument()
            }
        }
    }
    @Keep
    class UrlFinalBuilder(private val context: Context, private val url: String, private val generalSetting: GeneralOnboardingSetting) {
        /**
         * Persists the configuration and returns nothing, so this ends the chain.
         */
        fun build() {
            getInstance(context).saveConfig(ImpactActionType.OpenUrl(url), generalSetting)
        }
    }
    @Keep
    class AppFinalBuilder(private val context: Context, private val packageName: String, private val generalSetting: GeneralOnboardingSetting) {
        fun build() {
            getInstance(context).saveConfig(ImpactActionType.OpenApp(packageName), generalSetting)
        }
    }

    private fun saveConfig(actionType: ImpactActionType, generalSetting: GeneralOnboardingSetting) {
        // Passing true means every build re-enables tracking, even after disableTrackImpact.
        onboardingSettings.setImpactAction(true, actionType)

        // A group left null on the Builder is skipped. For example, if withOnboarding was never
        // called, homeUrl is null and setupOnboarding is not invoked.
        if (generalSetting.apiConfig != null && generalSetting.offerWallUrl != null) {
            KindredOnboarding.setupOfferWall(context, generalSetting.apiConfig, generalSetting.offerWallUrl)
        }

        if (generalSetting.homeUrl != null && generalSetting.activationWelcomeUrl != null) {
            KindredOnboarding.setupOnboarding(
                context,
                generalSetting.homeUrl,
                generalSetting.activationWelcomeUrl,
                generalSetting.deepLinkUrl ?: ""
            )
        }
        if (generalSetting.validIntentPattern != null){
            KindredOnboarding.setValidIntentPattern(context, generalSetting.validIntentPattern)
        }
    }

    /**
     * Only the flag changes and the stored action stays. getImpactAction therefore returns null
     * until the next build sets the flag back to true.
     */
    fun disableTrackImpact(){
        onboardingSettings.setImpactActionEnabled(false)
    }

    fun getImpactAction(): ImpactActionType? {
        return if (isTrackImpactEnabled){
            onboardingSettings.getImpactAction()
        }else{
            null
        }
    }

    val isTrackImpactEnabled get() = onboardingSettings.getImpactActionEnabled()

    companion object {
        // A new instance is created on every call with no caching. Using applicationContext keeps
        // an Activity context from being held.
        fun getInstance(context: Context): KindredConfig =
            synchronized(this) { KindredConfig(context.applicationContext) }
    }


    /**
     * A null field means the setting was not configured, and saveConfig checks for this.
     */
    data class GeneralOnboardingSetting(
            val offerWallUrl: String? = null,
            val apiConfig: KindredApiConfiguration? = null,
            val homeUrl: String? = null,
            val activationWelcomeUrl: String? = null,
            val deepLinkUrl: String? = "",
            val validIntentPattern: String? = null
    )

}
