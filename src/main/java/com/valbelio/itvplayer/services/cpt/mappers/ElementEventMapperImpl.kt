/*
 * Translates the app's UserJourneyEvent values into CptUserJourneyEvent values, or into null for
 * events that have no counterpart. The public entry point, map, first asks isSupported for a yes
 * or no answer and only then passes the event to mapUserJourneyEvent, which picks the output. The
 * two when blocks must stay in step: an event accepted by the first but missing from the second
 * ends in the fallback branch. Cookie form events are the one group passed on to the injected
 * CookiesFormEventMapper. Every other event is mapped inline, either to a shared value or to a new
 * instance that copies fields such as channelId or continueWatchingItem.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ApplicationExitKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ApplicationUpdateKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavCategoriesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavHomeClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavLiveClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavMyItvxClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent.AcceptAllCookiesClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent.ManageConsentCookiesClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DismissKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarBodyClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarCloseClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarLoad
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarPlayClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardEmailVerificationDialogLoad
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardEmailVerificationVerifyClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardUpgradeKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InfoKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMaximiseButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMuteButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MoreChannelsButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvSubscriptionUpsellClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NoKillSwitchMessageDisplayed
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerSubscriptionBannerClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerSubscriptionBannerLoad
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.AdultProfilePinDisableFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.AdultProfilePinEnableFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateKidProfileFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateKidProfileFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateKidProfileFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateProfilePinFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateProfilePinFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.CreateProfilePinFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.DeleteKidProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditAdultProfileNameClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditAdultProfileNameFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditAdultProfileNameFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditAdultProfileNameFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditKidProfileNameFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditKidProfileNameFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EditKidProfileNameFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EnterProfilePinFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EnterProfilePinFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.EnterProfilePinFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnAdultProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnCreatePinClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnCreateProfilePinConfirmClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnDeleteProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnEditAdultProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnEditKidProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnForgotPinClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnKidProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnboardingCreateProfileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent.OnboardingNotNowClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.MyListButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeDownloadButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.RestartProgrammeButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.ChooseYourPlanFreePlanClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.ChooseYourPlanPremiumPlanClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInAccountLockedFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInBackendFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInInvalidCredentialsFormErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpAlreadyRegisteredFormError
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpAlreadySignInClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpAlreadyTryAgainClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpBackClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpEnterDobNextClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpEnterDobUnder16FormError
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpEnterDobUnder16TryAgainClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpEnterNameNextClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpEnterPostcodeNextClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpFormSuccessEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpInvalidDobFormError
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignUpPostcodeFormError
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SponsorClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UnsupportedDeviceKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent.ThankYouContinueClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent.ThankYouDidNotGetEmailClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.services.cpt.events.CptAVODChooseFreePlanClick
import com.valbelio.itvplayer.services.cpt.events.CptAVODChoosePremiumPlanClick
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesClick
import com.valbelio.itvplayer.services.cpt.events.CptAdultProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptApplicationExitKillSwitchClick
import com.valbelio.itvplayer.services.cpt.events.CptApplicationUpdateKillSwitchClick
import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinClick
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinConfirmClick
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptDeleteKidProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptDeleteProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptDisableAdultProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptDismissKillSwitchClick
import com.valbelio.itvplayer.services.cpt.events.CptDownloadButtonToUpsellClick
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameClick
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnableAdultProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptForgotPinClick
import com.valbelio.itvplayer.services.cpt.events.CptGlobalPlayBarBodyClick
import com.valbelio.itvplayer.services.cpt.events.CptGlobalPlayBarCloseClick
import com.valbelio.itvplayer.services.cpt.events.CptGlobalPlayBarLoad
import com.valbelio.itvplayer.services.cpt.events.CptGlobalPlayBarPlayClick
import com.valbelio.itvplayer.services.cpt.events.CptHardEmailVerificationDialogLoad
import com.valbelio.itvplayer.services.cpt.events.CptHardEmailVerificationVerifyClick
import com.valbelio.itvplayer.services.cpt.events.CptHardUpgradeKillSwitchMessage
import com.valbelio.itvplayer.services.cpt.events.CptHeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.services.cpt.events.CptInfoKillSwitchMessage
import com.valbelio.itvplayer.services.cpt.events.CptItvXBottomBarCategoryTabClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXBottomBarHomeTabClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXBottomBarLiveTabClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXBottomBarMyItvXTabClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXTopBarChromecastClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXTopBarLogoClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXTopBarPremiumClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXTopBarProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptItvXTopBarSettingsClick
import com.valbelio.itvplayer.services.cpt.events.CptKidProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptLiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptLiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptLiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptManageConsentCookiesClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionCancelGeneralClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionCancelMonthlyClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionCancelYearlyClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionDownloadsBottomClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionDownloadsTopClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionMyItvxBottomClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionMyItvxTopClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionUpgradeBottomClick
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionUpgradeTopClick
import com.valbelio.itvplayer.services.cpt.events.CptMoreChannelsButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptMyItvSubscriptionUpsellClick
import com.valbelio.itvplayer.services.cpt.events.CptMyListButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptNoKillSwitchMessageDisplayed
import com.valbelio.itvplayer.services.cpt.events.CptOnboardingCreateProfileClick
import com.valbelio.itvplayer.services.cpt.events.CptPlayerSubscriptionBannerClick
import com.valbelio.itvplayer.services.cpt.events.CptPlayerSubscriptionBannerLoad
import com.valbelio.itvplayer.services.cpt.events.CptProfileOnboardingNotNowClick
import com.valbelio.itvplayer.services.cpt.events.CptRestartProgrammeButtonClick
import com.valbelio.itvplayer.services.cpt.events.CptSignInAccountLockedFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInBackendFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInInvalidCredentialsFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpAlreadyRegisteredFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpAlreadySignInClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpAlreadyTryAgainClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpBackClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterDobNextClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterDobUnder16FormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterDobUnder16TryAgainClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterNameNextClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterPostcodeNextClick
import com.valbelio.itvplayer.services.cpt.events.CptSignUpFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpInvalidDobFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpPostcodeFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.services.cpt.events.CptSponsorClick
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionSettingsClick
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUpgradeMonthlyBottomClick
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUpgradeMonthlyTopClick
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUpgradeYearlyBottomClick
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUpgradeYearlyTopClick
import com.valbelio.itvplayer.services.cpt.events.CptThankYouDidNotGetEmailClick
import com.valbelio.itvplayer.services.cpt.events.CptUnsupportedDeviceKillSwitchMessage
import com.valbelio.itvplayer.services.cpt.events.CptUserJourneyEvent

import javax.inject.Inject

import unnamed.lb

/**
 * Implements ElementEventMapper with a constructor that a javax.inject container can call. Its
 * only state is the read-only cookieFormEventMapper reference. The result of map therefore depends
 * only on the event passed in, and on what that delegate returns for cookie form events. One
 * instance can be reused across calls with no setup step and no required call order.
 */
class ElementEventMapperImpl @Inject constructor(
    private val cookieFormEventMapper: CookiesFormEventMapper
) : ElementEventMapper {
    /**
     * Returns the mapped event for accepted input and null otherwise. Callers get null both for
     * events rejected by isSupported and for the fallback branch in mapUserJourneyEvent, and
     * cannot tell the two apart from the result. For example,
     * map(TopBarClickEvent.SettingsMenuHelpClick) returns null at once because isSupported answers
     * false. map(TopBarClickEvent.LogoClickEvent) passes the check and yields
     * CptItvXTopBarLogoClick.
     */
    override fun map(userJourneyEvent: UserJourneyEvent): CptUserJourneyEvent? {
        // The gate runs first, so a rejected event never reaches mapUserJourneyEvent and never
        // reaches its lb.d call. Only events for which isSupported answers true are mapped.
        return if (isSupported(userJourneyEvent = userJourneyEvent)) {
            mapUserJourneyEvent(event = userJourneyEvent)
        } else {
            // Rejected events end here with no further call. This includes every type that falls
            // to the else branch of isSupported.
            null
        }
    }

    /**
     * Decides, by type or by exact value, whether an event has a mapping. The explicit false
     * branches give the same answer as the final else, so they change the result only through
     * ordering. Kotlin takes the first matching branch, so an event that satisfies an earlier is
     * check gets that branch's answer even if a later branch would say otherwise.
     */
    private fun isSupported(userJourneyEvent: UserJourneyEvent): Boolean {
        // Branches without is compare the event with equals against one named value. Branches with
        // is accept any instance of the type or its subtypes. An equality branch matches only
        // values equal to the named one, so a class whose instances carry varying data needs the
        // is form to be matched.
        return when (userJourneyEvent) {
            is BottomNavCategoriesClickEvent -> true
            is BottomNavHomeClickEvent -> true
            is BottomNavLiveClickEvent -> true
            is BottomNavMyItvxClickEvent -> true
            // These four top bar clicks are matched by value and accepted. Each has a same-value
            // branch in mapUserJourneyEvent that returns a CptItvXTopBar value. ProfileClickEvent
            // is also accepted, but it sits at the end of this block rather than here.
            TopBarClickEvent.LogoClickEvent -> true
            TopBarClickEvent.SettingsClickEvent -> true
            TopBarClickEvent.ChromecastClickEvent -> true
            TopBarClickEvent.PremiumClickEvent -> true
            // The manage subscription cancel, downloads top, MyItvx and plain upgrade clicks are
            // accepted. Each maps one to one onto the CptManageSubscription value with the
            // matching name.
            UpsellUserJourneyEvent.ManageSubscriptionCancelMonthlyClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionCancelYearlyClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionCancelGeneralClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionDownloadsTopClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionMyItvxTopClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionMyItvxBottomClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeTopClick -> true
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeBottomClick -> true
            // The four monthly and yearly upgrade clicks from the manage subscription group are
            // rejected, so map returns null for them. mapUserJourneyEvent has no branch for them
            // either, so accepting them here alone would send them to its fallback.
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeMonthlyTopClick -> false
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyTopClick -> false
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeMonthlyBottomClick -> false
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyBottomClick -> false
            // Accepted even though it is listed after the rejected upgrade clicks. It is a value
            // match shared by no other branch here, so its position does not change the answer.
            UpsellUserJourneyEvent.ManageSubscriptionDownloadsBottomClick -> true
            // The SubscriptionUpgrade clicks without the ManageSubscription prefix are accepted.
            // Each maps onto its own CptSubscriptionUpgrade value, unlike the rejected
            // ManageSubscriptionUpgrade monthly and yearly clicks above.
            UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyTopClick -> true
            UpsellUserJourneyEvent.SubscriptionUpgradeYearlyTopClick -> true
            UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyBottomClick -> true
            UpsellUserJourneyEvent.SubscriptionUpgradeYearlyBottomClick -> true
            // The settings menu entries for sign in, account, help, terms, privacy policy, cookie
            // settings and settings are rejected, so these clicks produce no mapped event.
            TopBarClickEvent.SettingsMenuSignInClick -> false
            TopBarClickEvent.SettingsMenuAccountClick -> false
            TopBarClickEvent.SettingsMenuHelpClick -> false
            TopBarClickEvent.SettingsMenuTermsClick -> false
            TopBarClickEvent.SettingsMenuPrivacyPolicyClick -> false
            TopBarClickEvent.SettingsMenuCookieSettingsClick -> false
            TopBarClickEvent.SettingsMenuSettingsClick -> false
            // The free trial, upgrade to premium, manage subscription and downloads entries of the
            // settings menu are accepted. mapUserJourneyEvent folds all four into one
            // CptSubscriptionSettingsClick, so the output does not record which of them was
            // chosen.
            TopBarClickEvent.SettingsMenuPremiumFreeTrialClick -> true
            TopBarClickEvent.SettingsMenuUpgradeToPremiumClick -> true
            TopBarClickEvent.SettingsMenuManageSubscriptionClick -> true
            TopBarClickEvent.SettingsMenuDownloadsClick -> true
            is ContentPartnerUserJourneyEvent -> false
            is VideoUserJourneyEvent -> false
            is LiveAndFastMuteButtonClick -> false
            is LiveAndFastMaximiseButtonClick -> false
            is HomeUserJourneyEvent -> false
            is SearchUserJourneyEvent -> false
            is TileUserJourneyEvent -> false
            is BottomNavKidsCollectionClickEvent -> false
            is AccountUserJourneyEvent -> false
            is ResumeRestartModalClick -> false
            is ThankYouContinueClick -> false
            is CookieFormEvent -> true
            is CreateKidProfileFormSubmitEvent -> true
            is CreateKidProfileFormSuccessEvent -> true
            is CreateKidProfileFormErrorEvent -> true
            is CreateProfilePinFormSubmitEvent -> true
            is CreateProfilePinFormSuccessEvent -> true
            is CreateProfilePinFormErrorEvent -> true
            is EnterProfilePinFormSubmitEvent -> true
            is EnterProfilePinFormSuccessEvent -> true
            is EnterProfilePinFormErrorEvent -> true
            is AdultProfilePinDisableFormSuccessEvent -> true
            is AdultProfilePinEnableFormSuccessEvent -> true
            is EditAdultProfileNameFormSubmitEvent -> true
            is EditAdultProfileNameFormSuccessEvent -> true
            is EditAdultProfileNameFormErrorEvent -> true
            is EditKidProfileNameFormSubmitEvent -> true
            is EditKidProfileNameFormSuccessEvent -> true
            is EditKidProfileNameFormErrorEvent -> true
            is SignInFormSubmitEvent -> true
            is SignInFormSuccessEvent -> true
            is SignInBackendFormErrorEvent -> true
            is SignInAccountLockedFormErrorEvent -> true
            is SignInInvalidCredentialsFormErrorEvent -> true
            is SignUpEnterDobUnder16FormError -> true
            is SignUpInvalidDobFormError -> true
            is SignUpPostcodeFormError -> true
            is SignUpAlreadyRegisteredFormError -> true
            is SignUpFormSuccessEvent -> true
            // Kill switch clicks and messages are matched by value, and all eight are accepted.
            // Each becomes a newly built Cpt kill switch event in mapUserJourneyEvent.
            ApplicationExitKillSwitchClick -> true
            ApplicationUpdateKillSwitchClick -> true
            DismissKillSwitchClick -> true
            UnsupportedDeviceKillSwitchMessage -> true
            HardUpgradeKillSwitchMessage -> true
            SoftUpgradeKillSwitchMessage -> true
            InfoKillSwitchMessage -> true
            NoKillSwitchMessageDisplayed -> true
            is SponsorClick -> true
            is GlobalPlayBarLoad -> true
            is GlobalPlayBarPlayClick -> true
            is GlobalPlayBarBodyClick -> true
            // The three play bar events above are matched with is, but the close click is matched
            // by value. It is accepted and maps to an event with no fields.
            GlobalPlayBarCloseClick -> true
            // Player subscription banner load and click are accepted by value. Both map to
            // field-less Cpt events of matching name.
            PlayerSubscriptionBannerLoad -> true
            PlayerSubscriptionBannerClick -> true
            is MyListButtonClick -> true
            // MoreChannelsButtonClick and MyItvSubscriptionUpsellClick are accepted value matches.
            // Each maps to a new field-less Cpt event.
            MoreChannelsButtonClick -> true
            MyItvSubscriptionUpsellClick -> true
            is LiveAndFastExpansionButtonClick -> true
            is LiveAndFastWatchLiveButtonClick -> true
            is LiveAndFastWatchFromStartButtonClick -> true
            is RestartProgrammeButtonClick -> true
            is ProgrammeDownloadButtonClick -> true
            // Hero download and hard email verification events are accepted by value. The hero
            // download click keeps its own output, separate from the
            // CptDownloadButtonToUpsellClick produced for ProgrammeDownloadButtonClick just above.
            HeroDownloadButtonToUpsellClick -> true
            HardEmailVerificationDialogLoad -> true
            HardEmailVerificationVerifyClick -> true
            // The two cookie banner buttons are matched by value and mapped inline. The broader
            // CookieFormEvent type accepted earlier goes to cookieFormEventMapper instead.
            AcceptAllCookiesClick -> true
            ManageConsentCookiesClick -> true
            // Profile onboarding and profile management clicks are all accepted by value. Several
            // map to Cpt events whose names differ from the source, such as OnboardingNotNowClick
            // becoming CptProfileOnboardingNotNowClick.
            OnboardingCreateProfileClick -> true
            OnboardingNotNowClick -> true
            OnCreatePinClick -> true
            OnCreateProfilePinConfirmClick -> true
            OnAdultProfileClick -> true
            OnEditAdultProfileClick -> true
            OnKidProfileClick -> true
            OnEditKidProfileClick -> true
            OnForgotPinClick -> true
            OnDeleteProfileClick -> true
            DeleteKidProfileClick -> true
            EditAdultProfileNameClick -> true
            is SignUpEnterNameNextClick -> true
            is SignUpEnterDobNextClick -> true
            is SignUpBackClick -> true
            is SignUpEnterDobUnder16TryAgainClick -> true
            is SignUpEnterPostcodeNextClick -> true
            is ThankYouDidNotGetEmailClick -> true
            is ChooseYourPlanPremiumPlanClick -> true
            is ChooseYourPlanFreePlanClick -> true
            is SignUpAlreadyTryAgainClick -> true
            is SignUpAlreadySignInClick -> true
            // Accepted at the end of the list rather than beside the other top bar clicks. As a
            // value match, its position does not change the answer.
            TopBarClickEvent.ProfileClickEvent -> true
            else -> {
                // Any event type not named above is rejected, including any new subtype of
                // UserJourneyEvent. Such an event stays unmapped until it has a true branch here
                // and a matching branch in mapUserJourneyEvent.
                false
            }
        }
    }

    /**
     * Picks the Cpt event for an event that isSupported has already accepted. Most branches return
     * a fixed value or a new field-less instance, and the rest copy data across. For example, a
     * MyListButtonClick whose production has a programmeId and programmeTitle, and whose added
     * flag is true, becomes a CptMyListButtonClick with those two values and wasAdded set to true.
     * The cookie delegate's result is returned as is, and the else branch returns null.
     */
    private fun mapUserJourneyEvent(event: UserJourneyEvent): CptUserJourneyEvent? {
        // The branch order here differs from isSupported. That is harmless for exact value matches
        // but matters for is checks. The first matching branch decides the output, so a type that
        // is also a subtype of an earlier is type would be mapped by that earlier branch.
        return when (event) {
            is BottomNavCategoriesClickEvent -> CptItvXBottomBarCategoryTabClick
            is BottomNavHomeClickEvent -> CptItvXBottomBarHomeTabClick
            is BottomNavLiveClickEvent -> CptItvXBottomBarLiveTabClick
            is BottomNavMyItvxClickEvent -> CptItvXBottomBarMyItvXTabClick
            // Top bar clicks map to CptItvXTopBar values named without a constructor call, so the
            // same value is returned on every call.
            TopBarClickEvent.LogoClickEvent -> CptItvXTopBarLogoClick
            TopBarClickEvent.SettingsClickEvent -> CptItvXTopBarSettingsClick
            TopBarClickEvent.ChromecastClickEvent -> CptItvXTopBarChromecastClick
            TopBarClickEvent.PremiumClickEvent -> CptItvXTopBarPremiumClick
            // Manage subscription clicks map one to one. The downloads bottom click is listed
            // before the upgrade clicks here, unlike its place in isSupported, which has no effect
            // on the result.
            UpsellUserJourneyEvent.ManageSubscriptionCancelMonthlyClick -> CptManageSubscriptionCancelMonthlyClick
            UpsellUserJourneyEvent.ManageSubscriptionCancelYearlyClick -> CptManageSubscriptionCancelYearlyClick
            UpsellUserJourneyEvent.ManageSubscriptionCancelGeneralClick -> CptManageSubscriptionCancelGeneralClick
            UpsellUserJourneyEvent.ManageSubscriptionDownloadsTopClick -> CptManageSubscriptionDownloadsTopClick
            UpsellUserJourneyEvent.ManageSubscriptionMyItvxTopClick -> CptManageSubscriptionMyItvxTopClick
            UpsellUserJourneyEvent.ManageSubscriptionMyItvxBottomClick -> CptManageSubscriptionMyItvxBottomClick
            UpsellUserJourneyEvent.ManageSubscriptionDownloadsBottomClick -> CptManageSubscriptionDownloadsBottomClick
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeTopClick -> CptManageSubscriptionUpgradeTopClick
            UpsellUserJourneyEvent.ManageSubscriptionUpgradeBottomClick -> CptManageSubscriptionUpgradeBottomClick
            // Each SubscriptionUpgrade click keeps its plan and position in its own Cpt value. No
            // branch here maps the rejected ManageSubscriptionUpgrade monthly or yearly clicks.
            UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyTopClick -> CptSubscriptionUpgradeMonthlyTopClick
            UpsellUserJourneyEvent.SubscriptionUpgradeYearlyTopClick -> CptSubscriptionUpgradeYearlyTopClick
            UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyBottomClick -> CptSubscriptionUpgradeMonthlyBottomClick
            UpsellUserJourneyEvent.SubscriptionUpgradeYearlyBottomClick -> CptSubscriptionUpgradeYearlyBottomClick
            // The profile click joins the other top bar outputs as CptItvXTopBarProfileClick.
            TopBarClickEvent.ProfileClickEvent -> CptItvXTopBarProfileClick
            // From here on, most targets are built with a constructor call. Each mapped kill
            // switch event is therefore a new instance, even though the inputs are matched as
            // single values.
            ApplicationExitKillSwitchClick -> CptApplicationExitKillSwitchClick()
            ApplicationUpdateKillSwitchClick -> CptApplicationUpdateKillSwitchClick()
            DismissKillSwitchClick -> CptDismissKillSwitchClick()
            UnsupportedDeviceKillSwitchMessage -> CptUnsupportedDeviceKillSwitchMessage()
            HardUpgradeKillSwitchMessage -> CptHardUpgradeKillSwitchMessage()
            SoftUpgradeKillSwitchMessage -> CptSoftUpgradeKillSwitchMessage()
            InfoKillSwitchMessage -> CptInfoKillSwitchMessage()
            NoKillSwitchMessageDisplayed -> CptNoKillSwitchMessageDisplayed()
            is SponsorClick -> CptSponsorClick(destination = event.destination)
            is GlobalPlayBarLoad -> CptGlobalPlayBarLoad(continueWatchingItem = event.continueWatchingItem)
            is GlobalPlayBarPlayClick -> CptGlobalPlayBarPlayClick(continueWatchingItem = event.continueWatchingItem)
            is GlobalPlayBarBodyClick -> CptGlobalPlayBarBodyClick(continueWatchingItem = event.continueWatchingItem)
            // The load, play and body events just above copy continueWatchingItem from the source,
            // and the sponsor click copies destination. The close click carries nothing across.
            GlobalPlayBarCloseClick -> CptGlobalPlayBarCloseClick()
            // Banner load and click each map to a new field-less event.
            PlayerSubscriptionBannerLoad -> CptPlayerSubscriptionBannerLoad()
            PlayerSubscriptionBannerClick -> CptPlayerSubscriptionBannerClick()
            is MyListButtonClick -> CptMyListButtonClick(
                programmeId = event.production.programmeId,
                programmeTitle = event.production.programmeTitle,
                wasAdded = event.added
            )
            // The more channels click maps to a field-less event. The live and fast events below
            // copy channelId, and the restart button copies channelName. The mute and maximise
            // buttons never get here because isSupported rejects them.
            MoreChannelsButtonClick -> CptMoreChannelsButtonClick()
            is LiveAndFastExpansionButtonClick -> CptLiveAndFastExpansionButtonClick(channelId = event.channelId)
            is LiveAndFastWatchLiveButtonClick -> CptLiveAndFastWatchLiveButtonClick(channelId = event.channelId)
            is LiveAndFastWatchFromStartButtonClick -> CptLiveAndFastWatchFromStartButtonClick(channelId = event.channelId)
            is RestartProgrammeButtonClick -> CptRestartProgrammeButtonClick(channelName = event.channelName)
            // The subscription upsell click maps to a field-less event. The
            // ProgrammeDownloadButtonClick branch after it is matched with is, yet it builds a
            // field-less CptDownloadButtonToUpsellClick, so nothing that event carries reaches the
            // output.
            MyItvSubscriptionUpsellClick -> CptMyItvSubscriptionUpsellClick()
            is ProgrammeDownloadButtonClick -> CptDownloadButtonToUpsellClick()
            // The hero download click has its own output, distinct from the
            // CptDownloadButtonToUpsellClick produced for programme download clicks.
            HeroDownloadButtonToUpsellClick -> CptHeroDownloadButtonToUpsellClick()
            // Both hard email verification events map to new field-less instances of matching
            // name.
            HardEmailVerificationDialogLoad -> CptHardEmailVerificationDialogLoad()
            HardEmailVerificationVerifyClick -> CptHardEmailVerificationVerifyClick()
            // The two cookie banner clicks are built inline. Only CookieFormEvent, further down,
            // goes through cookieFormEventMapper.
            AcceptAllCookiesClick -> CptAcceptAllCookiesClick()
            ManageConsentCookiesClick -> CptManageConsentCookiesClick()
            OnboardingCreateProfileClick -> CptOnboardingCreateProfileClick()
            // Source and output names do not always line up. OnboardingNotNowClick becomes
            // CptProfileOnboardingNotNowClick, and the next line turns OnCreatePinClick into
            // CptCreateProfilePinClick. The plan choice clicks below likewise map to CptAVOD
            // events.
            OnboardingNotNowClick -> CptProfileOnboardingNotNowClick()
            OnCreatePinClick -> CptCreateProfilePinClick()
            OnCreateProfilePinConfirmClick -> CptCreateProfilePinConfirmClick()
            OnAdultProfileClick -> CptAdultProfileClick()
            OnEditAdultProfileClick -> CptEditAdultProfileClick()
            OnKidProfileClick -> CptKidProfileClick()
            OnEditKidProfileClick -> CptEditKidProfileClick()
            OnForgotPinClick -> CptForgotPinClick()
            OnDeleteProfileClick -> CptDeleteProfileClick()
            // OnDeleteProfileClick gives CptDeleteProfileClick, while DeleteKidProfileClick gives
            // the separate CptDeleteKidProfileClick.
            DeleteKidProfileClick -> CptDeleteKidProfileClick()
            // This closes the profile click group. The sign up clicks that follow are is matches,
            // and each builds a new field-less Cpt event.
            EditAdultProfileNameClick -> CptEditAdultProfileNameClick()
            is SignUpEnterNameNextClick -> CptSignUpEnterNameNextClick()
            is SignUpEnterDobNextClick -> CptSignUpEnterDobNextClick()
            is SignUpBackClick -> CptSignUpBackClick()
            is SignUpEnterDobUnder16TryAgainClick -> CptSignUpEnterDobUnder16TryAgainClick()
            is SignUpEnterPostcodeNextClick -> CptSignUpEnterPostcodeNextClick()
            is ThankYouDidNotGetEmailClick -> CptThankYouDidNotGetEmailClick()
            is ChooseYourPlanPremiumPlanClick -> CptAVODChoosePremiumPlanClick()
            is ChooseYourPlanFreePlanClick -> CptAVODChooseFreePlanClick()
            is SignUpAlreadyTryAgainClick -> CptSignUpAlreadyTryAgainClick()
            is SignUpAlreadySignInClick -> CptSignUpAlreadySignInClick()
            is CookieFormEvent -> cookieFormEventMapper.map(event)
            is CreateKidProfileFormSubmitEvent -> CptCreateKidProfileFormSubmitEvent
            is CreateKidProfileFormSuccessEvent -> CptCreateKidProfileFormSuccessEvent
            is CreateKidProfileFormErrorEvent -> CptCreateKidProfileFormErrorEvent
            is CreateProfilePinFormSubmitEvent -> CptCreateProfilePinFormSubmitEvent
            is CreateProfilePinFormSuccessEvent -> CptCreateProfilePinFormSuccessEvent
            is CreateProfilePinFormErrorEvent -> CptCreateProfilePinFormErrorEvent
            is EnterProfilePinFormSubmitEvent -> CptEnterProfilePinFormSubmitEvent
            is EnterProfilePinFormSuccessEvent -> CptEnterProfilePinFormSuccessEvent
            is EnterProfilePinFormErrorEvent -> CptEnterProfilePinFormErrorEvent
            is AdultProfilePinEnableFormSuccessEvent -> CptEnableAdultProfilePinFormSuccessEvent
            is AdultProfilePinDisableFormSuccessEvent -> CptDisableAdultProfilePinFormSuccessEvent
            is EditAdultProfileNameFormSubmitEvent -> CptEditAdultProfileNameFormSubmitEvent
            is EditAdultProfileNameFormSuccessEvent -> CptEditAdultProfileNameFormSuccessEvent
            is EditAdultProfileNameFormErrorEvent -> CptEditAdultProfileNameFormErrorEvent
            is EditKidProfileNameFormSubmitEvent -> CptEditKidProfileNameFormSubmitEvent
            is EditKidProfileNameFormSuccessEvent -> CptEditKidProfileNameFormSuccessEvent
            is EditKidProfileNameFormErrorEvent -> CptEditKidProfileNameFormErrorEvent
            is SignInFormSubmitEvent -> CptSignInFormSubmitEvent
            is SignInFormSuccessEvent -> CptSignInFormSuccessEvent
            is SignInBackendFormErrorEvent -> CptSignInBackendFormErrorEvent
            is SignInAccountLockedFormErrorEvent -> CptSignInAccountLockedFormErrorEvent
            is SignInInvalidCredentialsFormErrorEvent -> CptSignInInvalidCredentialsFormErrorEvent
            is SignUpEnterDobUnder16FormError -> CptSignUpEnterDobUnder16FormErrorEvent
            is SignUpInvalidDobFormError -> CptSignUpInvalidDobFormErrorEvent
            is SignUpPostcodeFormError -> CptSignUpPostcodeFormErrorEvent
            is SignUpAlreadyRegisteredFormError -> CptSignUpAlreadyRegisteredFormErrorEvent
            is SignUpFormSuccessEvent -> CptSignUpFormSuccessEvent
            // Comma-separated values share one branch. All four settings menu clicks become a new
            // CptSubscriptionSettingsClick on each call, and the output alone does not show which
            // entry was chosen.
            TopBarClickEvent.SettingsMenuManageSubscriptionClick,
            TopBarClickEvent.SettingsMenuUpgradeToPremiumClick,
            TopBarClickEvent.SettingsMenuPremiumFreeTrialClick,
            TopBarClickEvent.SettingsMenuDownloadsClick -> CptSubscriptionSettingsClick()
            else -> {
                // Reached only for an event that isSupported accepted but that matches no branch
                // above. With the present lists, each accepted condition has a counterpart here,
                // so this branch is only hit if the two when blocks fall out of step. The event
                // and the text are passed to lb.d before returning.
                lb.d(event, " not supported!")
                // Returning null makes map return null, the same result a rejected event gives.
                null
            }
        }
    }
}
