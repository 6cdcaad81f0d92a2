/*
 * Holds a configuration response as plain immutable data, with no logic. Every property, top-level
 * and nested, is nullable, so each reader must choose its own default. Nested classes group
 * per-channel, OS-upgrade, buffering-dialog, rail and SDK settings.
 */
package com.valbelio.itvplayer.core.domain.services

data class ConfigurationServiceResponse(
  val isRegistrationRequired: Boolean?,
  val channelConfigs: List<ChannelConfig>?,
  val euPlaybackEnabled: Boolean?,
  val disableRecommendations: Boolean?,
  val disableInPlayerRecommendations: Boolean?,
  val downloadsEnabled: Boolean?,
  val osUpgradeConfig: OsUpgradeConfig?,
  val bufferingDialogConfig: BufferingDialogConfig?,
  val emailVerificationForceRefreshTokenDisabled: Boolean?,
  val emailVerificationPromptOptional: Boolean?,
  val muninRailConfig: MuninRailConfig?,
  val sdkConfig: SdkConfig?,
  val castSimulcastDisabled: Boolean?,
  val cookiePolicyVersionNumber: Int?,
  val britBoxMigrationEnabled: Boolean?,
  val mediaSessionEnabled: Boolean?,
) {
  /**
   * One entry per channel in channelConfigs. Nothing here enforces unique channelName values.
   */
  data class ChannelConfig(
    val channelName: String?,
    val isRegistrationRequired: Boolean?,
    val useHeader: String?,
  )

  /**
   * upgradeKillDate stays an unparsed String, and minimumApiLevel has no range check.
   */
  data class OsUpgradeConfig(
    val isBannerEnabled: Boolean?,
    val minimumApiLevel: Int?,
    val minimumVersionText: String?,
    val upgradeKillDate: String?,
  )

  data class BufferingDialogConfig(
    val dialogTitle: String?,
    val dialogMessage: String?,
    val dialogSeconds: Long?,
  )

  data class MuninRailConfig(
    val featureEnabled: Boolean?,
    val collectionId: String?,
  )

  /**
   * Each SDK flag is independent, and null stays distinct from false unless callers map it.
   */
  data class SdkConfig(
    val amplitudeEnabled: Boolean?,
    val appsFlyerEnabled: Boolean?,
    val barbEnabled: Boolean?,
    val brazeEnabled: Boolean?,
    val convivaEnabled: Boolean?,
    val googleAnalyticsEnabled: Boolean?,
    val kindredEnabled: Boolean?,
    val viewabilityEnabled: Boolean?,
    val velnodexEnabled: Boolean?,
  )
}
