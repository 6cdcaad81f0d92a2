/*
 * Each case is a nested object with no fields, so one instance stands for every such click.
 * Because the class is sealed, a `when` over TopBarClickEvent without an else branch must cover
 * every object listed here.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/** Clicks on the top bar and on its settings menu. */
sealed class TopBarClickEvent : UserJourneyEvent() {
    object ChromecastClickEvent : TopBarClickEvent()
    object LogoClickEvent : TopBarClickEvent()
    object PremiumClickEvent : TopBarClickEvent()
    object ProfileClickEvent : TopBarClickEvent()
    object SearchTopBarClick : TopBarClickEvent()
    object SettingsClickEvent : TopBarClickEvent()
    /**
     * The SettingsMenu-prefixed objects are separate from SettingsClickEvent above, so
     * SettingsClickEvent and SettingsMenuSettingsClick are matched as different cases.
     */
    object SettingsMenuAccountClick : TopBarClickEvent()
    object SettingsMenuCookieSettingsClick : TopBarClickEvent()
    object SettingsMenuDownloadsClick : TopBarClickEvent()
    object SettingsMenuHelpClick : TopBarClickEvent()
    object SettingsMenuManageSubscriptionClick : TopBarClickEvent()
    object SettingsMenuPremiumFreeTrialClick : TopBarClickEvent()
    object SettingsMenuPrivacyPolicyClick : TopBarClickEvent()
    object SettingsMenuSettingsClick : TopBarClickEvent()
    object SettingsMenuSignInClick : TopBarClickEvent()
    object SettingsMenuTermsClick : TopBarClickEvent()
    object SettingsMenuUpgradeToPremiumClick : TopBarClickEvent()
}
