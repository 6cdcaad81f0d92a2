/*
 * Translates screen-opened tracking events from the core domain into the screen event types of the
 * cpt events package, and returns null for any screen that is not reported. The public map entry
 * point first runs notSupported, a chain of is-tests joined by ||, and calls mapScreenEvent only
 * when that check is false. mapScreenEvent is one when expression over event subtypes. Most
 * branches build a new event with no payload, while a few copy fields: a collection name, a player
 * instance, a programme title and episode id, a category id or a category. Events found in neither
 * list fall to the else branch, which hands the event to lb.d and returns null, and since the
 * class keeps no state, calls can come in any order.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NewsRegionPickerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NotificationPermissionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.OnwardJourneyScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PostcodeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PreTxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProgrammeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.RestoreSubscriptionOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ResumeRestartModalOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenNoResultsEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SettingsScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SplashScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionMonthlyPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionUnknownPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SubscriptionYearlyPurchaseSuccessOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpcomingScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.WorldCupScreenOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptCategoryScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptChooseYourPlanScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptCollectionScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptCookieBannerScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptCookiePreBannerScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreatePinConfirmationOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreatePinFormOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreatePinPromptOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfileOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptDeleteKidProfileScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadsScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterPinOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptHomeScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptLastWatchedScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionMonthlyOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionUnknownOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptManageSubscriptionYearlyOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptMyListScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptPlayerScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptProfileOnboardingScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptProgrammeScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSearchScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSettingsScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterNameScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterPasswordScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignupEnterDobScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignupEnterPostcodeScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignupThanksScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSingleCookieScreenOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptSplashScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionMonthlyConfirmationScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionMonthlyPurchaseSuccessScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionRestoreSubscriptionScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUnknownPurchaseSuccessScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionUpsellScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionYearlyConfirmationScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionYearlyPurchaseSuccessScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptUpcomingScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptWhoIsWatchingOpenedEvent

import unnamed.lb

/**
 * Holds no fields, so every result depends only on the event passed in. A new ScreenOpenedEvent
 * subtype that is added neither to the exclusion check nor to a when branch reaches the else
 * branch and yields null on every call.
 */
class ScreenEventMapperImpl : ScreenEventMapper {

    /**
     * The suppression silences a static-analysis complexity warning that the long when expression
     * would otherwise raise; it has no effect at runtime.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun mapScreenEvent(screenOpenedEvent: ScreenOpenedEvent): CptScreenEvent? {
        // Branches are tested top to bottom and the first matching is-check wins, so moving a
        // branch only changes results if one event could match two checks. The when is used as an
        // expression whose value is the method result, so each branch must yield a CptScreenEvent
        // or null.
        return when (screenOpenedEvent) {
            is CollectionScreenEvent.CollectionPageScreenOpenedEvent -> {
                // Copies the collection name across unchanged, so the cpt event carries whatever
                // value the domain event held, including an empty one.
                CptCollectionScreenLoadEvent(screenOpenedEvent.collectionName)
            }
            is MyItvxScreenOpenedEvent.ItvxContinueWatchingScreenLoadOpenedEvent -> {
                // Continue watching, my list and downloads each map to their own event with no
                // payload. The value proposition screen from the same MyItvxScreenOpenedEvent
                // family is excluded by notSupported and never gets here.
                CptLastWatchedScreenEvent()
            }
            is MyItvxScreenOpenedEvent.ItvxMyListScreenOpenedEvent -> {
                CptMyListScreenEvent()
            }
            is MyItvxScreenOpenedEvent.ItvxDownloadsScreenOpenedEvent -> {
                CptDownloadsScreenEvent()
            }
            is HomeScreenOpenedEvent.MainHomeScreenOpenedEvent -> {
                // Referenced without a constructor call, so every main home event returns that
                // same instance rather than a new object. The kids home variant of
                // HomeScreenOpenedEvent is excluded by notSupported before this point.
                CptHomeScreenLoadEvent
            }
            is UpsellScreenOpenedEvent.SubscriptionUpsellNoTrialOpenedEvent -> {
                // The no-trial and with-trial upsell screens both produce the same event type, so
                // code receiving it cannot tell whether a trial was offered.
                CptSubscriptionUpsellScreenEvent()
            }
            is UpsellScreenOpenedEvent.SubscriptionUpsellWithTrialOpenedEvent -> {
                CptSubscriptionUpsellScreenEvent()
            }
            is UpsellScreenOpenedEvent.SubscriptionMonthlyConfirmationOpenedEvent -> {
                // Monthly and yearly confirmations keep separate event types, unlike the two
                // upsell variants above.
                CptSubscriptionMonthlyConfirmationScreenEvent()
            }
            is UpsellScreenOpenedEvent.SubscriptionYearlyConfirmationOpenedEvent -> {
                CptSubscriptionYearlyConfirmationScreenEvent()
            }
            is SubscriptionMonthlyPurchaseSuccessOpenedEvent -> {
                // The purchase success events are matched as top-level types rather than as
                // members of UpsellScreenOpenedEvent. Each keeps its plan as its own event type:
                // monthly, yearly, and the unknown case further down.
                CptSubscriptionMonthlyPurchaseSuccessScreenEvent()
            }
            is SubscriptionYearlyPurchaseSuccessOpenedEvent -> {
                CptSubscriptionYearlyPurchaseSuccessScreenEvent()
            }
            is RestoreSubscriptionOpenedEvent -> {
                CptSubscriptionRestoreSubscriptionScreenEvent()
            }
            is SubscriptionUnknownPurchaseSuccessOpenedEvent -> {
                CptSubscriptionUnknownPurchaseSuccessScreenEvent()
            }
            is PlayerScreenOpenedEvent -> {
                // Passes the player event's instance through unchanged as the only constructor
                // argument.
                CptPlayerScreenEvent(screenOpenedEvent.instance)
            }
            is SearchScreenOpenedEvent -> {
                // Like the main home event, search returns a shared instance rather than a new
                // one. The no-results search event is a separate type that is listed in
                // notSupported.
                CptSearchScreenEvent
            }
            is SettingsScreenOpenedEvent -> {
                // Settings and splash are matched on their top-level types, so any subtype of
                // either would also land in these branches.
                CptSettingsScreenEvent()
            }
            is SplashScreenOpenedEvent -> {
                CptSplashScreenEvent()
            }
            is CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent -> {
                // The review pop-up maps to the pre-banner event and the manage screen maps to the
                // banner event. The names differ between the two sides, so pair them by these
                // branches and not by name.
                CptCookiePreBannerScreenEvent()
            }
            is CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent -> {
                CptCookieBannerScreenEvent()
            }
            is CookiesScreenOpenedEvent.EssentialCookieScreenOpenedEvent,
            is CookiesScreenOpenedEvent.PerformanceCookieScreenOpenedEvent,
            is CookiesScreenOpenedEvent.MarketingCookieScreenOpenedEvent,
            -> {
                // The essential, performance and marketing cookie screens share one branch,
                // written with a trailing comma before the arrow. All three become the same event,
                // which records nothing about which cookie type was opened.
                CptSingleCookieScreenOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.ProfileOnboardingOpenedEvent -> {
                // Each profile screen maps one-to-one to its own event. EditKidProfileOpenedEvent
                // and EnterPinBiometricOpenedEvent from the same family are excluded by
                // notSupported, while the kid profile name editor is mapped at the end of this
                // run.
                CptProfileOnboardingScreenEvent()
            }
            is ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent -> {
                CptWhoIsWatchingOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.CreateProfileOpenedEvent -> {
                CptCreateProfileOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.CreatePinPromptOpenedEvent -> {
                CptCreatePinPromptOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.CreatePinFormOpenedEvent -> {
                CptCreatePinFormOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.CreatePinConfirmationOpenedEvent -> {
                CptCreatePinConfirmationOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.EnterPinOpenedEvent -> {
                CptEnterPinOpenedEvent()
            }
            is ProfilesScreenOpenedEvent.DeleteKidProfileOpenedEvent -> {
                CptDeleteKidProfileScreenEvent()
            }
            is ProfilesScreenOpenedEvent.EditAdultProfileOpenedEvent -> {
                CptEditAdultProfileScreenEvent()
            }
            is ProfilesScreenOpenedEvent.EditAdultProfileNameOpenedEvent -> {
                CptEditAdultProfileNameScreenEvent()
            }
            is ProfilesScreenOpenedEvent.EditKidProfileNameOpenedEvent -> {
                CptEditKidProfileNameScreenEvent()
            }
            is UpsellScreenOpenedEvent.ManageSubscriptionMonthlyOpenedEvent -> {
                // Only the monthly, yearly and unknown manage-subscription screens are mapped
                // here; the cancel and error variants are caught first by notSupported.
                CptManageSubscriptionMonthlyOpenedEvent()
            }
            is UpsellScreenOpenedEvent.ManageSubscriptionYearlyOpenedEvent -> {
                CptManageSubscriptionYearlyOpenedEvent()
            }
            is UpsellScreenOpenedEvent.ManageSubscriptionUnknownOpenedEvent -> {
                CptManageSubscriptionUnknownOpenedEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignInScreenOpenedEvent -> {
                // Seven sign-in and sign-up steps, from here through the choose-your-plan screen,
                // map one-to-one. The email entry, credential manager, magic link and
                // complete-registration dialogs of the same family are excluded by notSupported.
                CptSignInScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpEnterPasswordScreenOpenedEvent -> {
                CptSignUpEnterPasswordScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpEnterNameOpenEvent -> {
                CptSignUpEnterNameScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpEnterDobOpenEvent -> {
                CptSignupEnterDobScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpEnterPostcodeOpenEvent -> {
                CptSignupEnterPostcodeScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpThanksOpenEvent -> {
                CptSignupThanksScreenEvent()
            }
            is SignInRegistrationScreenOpenedEvent.SignUpChooseYourPlanOpenEvent -> {
                CptChooseYourPlanScreenEvent()
            }
            is ProgrammeScreenOpenedEvent.ProgrammeScreenLoadOpenedEvent -> {
                // Reads two fields from the nested production object and passes them positionally,
                // title first and episode id second, so their order must follow the
                // CptProgrammeScreenLoadEvent constructor's parameters.
                CptProgrammeScreenLoadEvent(
                    screenOpenedEvent.production.programmeTitle,
                    screenOpenedEvent.production.episodeId,
                )
            }
            is CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent -> {
                // Category screens pass categoryId, while the upcoming branch below passes a field
                // named category, so the two constructors take different inputs.
                CptCategoryScreenLoadEvent(screenOpenedEvent.categoryId)
            }
            is UpcomingScreenOpenedEvent.UpcomingScreenLoadOpenedEvent -> {
                CptUpcomingScreenLoadEvent(screenOpenedEvent.category)
            }
            else -> {
                // Because map filters out excluded screens first, only event types that appear in
                // neither list reach this call. It passes the event and the text " not supported!"
                // to lb.d before null is returned.
                lb.d(screenOpenedEvent, " not supported!")
                // This null is the same result an excluded screen gets, so callers cannot tell the
                // two cases apart from the return value alone.
                null
            }
        }
    }

    /**
     * For example, a KidsHomeScreenOpenedEvent makes notSupported return true, so map returns null
     * without calling mapScreenEvent. A MainHomeScreenOpenedEvent makes it return false and yields
     * the shared CptHomeScreenLoadEvent.
     */
    override fun map(screenOpenedEvent: ScreenOpenedEvent): CptScreenEvent? {
        // Running the exclusion check first keeps the listed unreported screens away from the else
        // branch and its lb.d call. If a type were listed both here and in a when branch, the
        // exclusion would win and that branch would never run.
        return if (notSupported(screenOpenedEvent)) null else mapScreenEvent(screenOpenedEvent)
    }

    // Screens that are deliberately not reported to CPT
    @Suppress("CyclomaticComplexMethod")
    private fun notSupported(screenOpenedEvent: ScreenOpenedEvent): Boolean {
        // The || chain stops at the first true is-check, so the order of the entries does not
        // change the result. There are thirty-four type tests and none of them reads event fields.
        // Parent types such as ContentPartnerScreenEvent and OnwardJourneyScreenEvent are tested
        // directly, so any of their subtypes is excluded as well. The suppression above silences
        // the same complexity warning as on mapScreenEvent.
        return screenOpenedEvent is ItvxLiveScreenLoadOpenedEvent ||
            screenOpenedEvent is MyItvxScreenOpenedEvent.ItvxValuePropositionScreenOpenedEvent ||
            screenOpenedEvent is ContentPartnerScreenEvent ||
            screenOpenedEvent is UpsellScreenOpenedEvent.ManageSubscriptionCancelOpenedEvent ||
            screenOpenedEvent is TermsOfUseOpenedEvent ||
            screenOpenedEvent is HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent ||
            screenOpenedEvent is KidsCollectionScreenOpenedEvent ||
            screenOpenedEvent is UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent ||
            screenOpenedEvent is UpsellScreenOpenedEvent.ManageSubscriptionErrorOpenedEvent ||
            screenOpenedEvent is ProfilesScreenOpenedEvent.EditKidProfileOpenedEvent ||
            screenOpenedEvent is SearchScreenNoResultsEvent ||
            screenOpenedEvent is OnwardJourneyScreenEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.EmailEntryBritBoxScreenOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.EmailEntryScreenOpenedEvent ||
            screenOpenedEvent is AccountScreenEvent.AccountScreenOpenedEvent ||
            screenOpenedEvent is AccountScreenEvent.DeleteAccountScreenOpenedEvent ||
            screenOpenedEvent is NewsRegionPickerScreenOpenedEvent ||
            screenOpenedEvent is ResumeRestartModalOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.SignInCredentialManagerOpenEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.SavePasswordCredentialManagerOpenEvent ||
            screenOpenedEvent is ProfilesScreenOpenedEvent.EnterPinBiometricOpenedEvent ||
            screenOpenedEvent is PostcodeScreenOpenedEvent ||
            screenOpenedEvent is NetworkLoginScreenOpenedEvent ||
            screenOpenedEvent is PreTxScreenOpenedEvent ||
            screenOpenedEvent is UpsellScreenOpenedEvent.DownloadUpsellOpenedEvent ||
            screenOpenedEvent is UpsellScreenOpenedEvent.UpsellModalOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.MagicLinkScreenOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.MagicLinkResentScreenOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.MagicLinkErrorDialogOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.MagicLinkNetworkErrorDialogOpenedEvent ||
            screenOpenedEvent is WorldCupScreenOpenedEvent ||
            screenOpenedEvent is EvratoMatchCentreScreenOpenedEvent ||
            screenOpenedEvent is SignInRegistrationScreenOpenedEvent.CompleteRegistrationDialogOpenedEvent ||
            screenOpenedEvent is NotificationPermissionScreenOpenedEvent
    }
}
