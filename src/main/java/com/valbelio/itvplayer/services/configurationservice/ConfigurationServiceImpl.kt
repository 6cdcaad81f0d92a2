/*
 * Fetches the app configuration from the URL in the application properties and maps it into the
 * domain ConfigurationServiceResponse. fetch builds a request from that URL alone and sends it
 * through httpClient.suspendedCall. It parses the body into ConfigResponse with
 * jsonParser.suspendedParse and hands the result to convertConfiguration. All of this runs inside
 * safeApiCallImproved, which produces the Result that fetch returns. convertConfiguration copies
 * top-level flags across unchanged and turns each nested section into the matching nested config
 * type.
 */
package com.valbelio.itvplayer.services.configurationservice

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.services.ConfigurationService
import com.valbelio.itvplayer.core.domain.services.ConfigurationServiceResponse
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved

import java.util.Locale

class ConfigurationServiceImpl(
    private val applicationProperties: ApplicationProperties,
    private val httpClient: HttpClient,
    private val jsonParser: JsonParser
) : ConfigurationService {

    private fun convertConfiguration(response: ConfigResponse): ConfigurationServiceResponse {
        // Stays null, not false, when the registration section is missing.
        val registrationRequired = response.registrationService?.isRequired

        // A missing channel list stays null and an empty list maps to an empty list. Ids are
        // upper-cased with Locale.ROOT so the result does not depend on the device locale, e.g.
        // "itv2" becomes "ITV2". useHeader is lower-cased the same way and stays null when
        // missing.
        val channelConfigs = response.channels?.map { model ->
            ConfigurationServiceResponse.ChannelConfig(
                channelName = model.id.uppercase(Locale.ROOT),
                isRegistrationRequired = model.isRegistrationRequired,
                useHeader = model.useHeader?.lowercase(Locale.ROOT)
            )
        }

        val emailVerificationForceRefreshTokenDisabled =
            response.emailVerificationForceRefreshTokenDisabled

        // Like the other optional sections, a missing section gives a null config rather than one
        // with default values.
        val bufferingDialog =
            response.bufferingDialog?.let { model ->
                ConfigurationServiceResponse.BufferingDialogConfig(
                    dialogTitle = model.dialogTitle,
                    dialogMessage = model.dialogMessage,
                    dialogSeconds = model.dialogSeconds
                )
            }

        val emailVerificationPromptOptional =
            response.emailVerificationPromptOptional

        val osUpgradeConfig = response.osUpgrade?.let { model ->
            ConfigurationServiceResponse.OsUpgradeConfig(
                isBannerEnabled = model.bannerEnabled,
                minimumApiLevel = model.minimumApiLevel,
                minimumVersionText = model.minimumVersionText,
                upgradeKillDate = model.upgradeKillDate
            )
        }

        val muninRail = response.muninRail?.let { model ->
            ConfigurationServiceResponse.MuninRailConfig(
                featureEnabled = model.featureEnabled,
                collectionId = model.collectionId
            )
        }

        // Uses plain let rather than ?.let, so an SdkConfig is always built. When the sdk section
        // is missing, every flag inside it is null.
        val sdk = response.sdk.let {
            ConfigurationServiceResponse.SdkConfig(
                amplitudeEnabled = it?.amplitudeEnabled,
                appsFlyerEnabled = it?.appsFlyerEnabled,
                barbEnabled = it?.barbEnabled,
                brazeEnabled = it?.brazeEnabled,
                convivaEnabled = it?.convivaEnabled,
                googleAnalyticsEnabled = it?.googleAnalyticsEnabled,
                kindredEnabled = it?.kindredEnabled,
                viewabilityEnabled = it?.viewabilityEnabled,
                velnodexEnabled = it?.velnodexEnabled,
            )
        }

        val cookiePolicyVersionNumber = response.cookiePolicyVersionNumber

        val disableChromecastSimulcast = response.castSimulcastDisabled

        val britBoxMigrationEnabled = response.britBoxMigrationEnabled

        val mediaSessionEnabled = response.mediaSessionEnabled

        // Flags such as euPlaybackEnabled and downloadsEnabled pass through unchanged, keeping
        // null wherever the JSON left them out.
        return ConfigurationServiceResponse(
            isRegistrationRequired = registrationRequired,
            channelConfigs = channelConfigs,
            euPlaybackEnabled = response.euPlaybackEnabled,
            disableRecommendations = response.disableRecommendations,
            disableInPlayerRecommendations = response.disableInPlayerRecommendations,
            downloadsEnabled = response.downloadsEnabled,
            osUpgradeConfig = osUpgradeConfig,
            bufferingDialogConfig = bufferingDialog,

            emailVerificationForceRefreshTokenDisabled = emailVerificationForceRefreshTokenDisabled,

            emailVerificationPromptOptional = emailVerificationPromptOptional,

            muninRailConfig = muninRail,
            sdkConfig = sdk,

            castSimulcastDisabled = disableChromecastSimulcast,

            cookiePolicyVersionNumber = cookiePolicyVersionNumber,

            britBoxMigrationEnabled = britBoxMigrationEnabled,

            mediaSessionEnabled = mediaSessionEnabled
        )
    }

    override suspend fun fetch(): Result<ConfigurationServiceResponse> {
        // The URL is read on each fetch, so a changed property value is used on the next call.
        val url = applicationProperties.appConfigUrl
        val request = HttpRequest.Builder(url).build()
        return safeApiCallImproved {
            val response = httpClient.suspendedCall(request)
            // If suspendedCall returns null, parsing and conversion are skipped and the elvis
            // throws DataException. Otherwise the body is parsed and then converted in that order.
            response?.let { jsonParser.suspendedParse(ConfigResponse::class.java, it.body) }?.let(::convertConfiguration)
                ?: throw DataException()
        }
    }
}
