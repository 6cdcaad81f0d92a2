/*
 * Turns the app's tracking events into Google Analytics event objects, and returns null for any
 * event it does not report. map first asks isSupported whether an event is reported at all. Only
 * then does it hand the event to mapUserJourneyEventToGoogleAnalyticsTag, which builds each
 * analytics event directly or through a small helper for that kind of event. The four video events
 * share one shape: ids from ContentInfo and PlayableItem, a watch method from mapStartType, and
 * millisecond times cut down to whole seconds. The mutable flag isOnwardJourneyClicked links two
 * calls: a "view all" click sets it and the next top-level navigation click uses it up, so those
 * events must be mapped in that order. Show clicks also read the last screen event held in
 * GoogleAnalyticsWrapperImpl.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.StartAgainType
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.features.tracking.events.AcceptAllCookiesClick
import com.valbelio.itvplayer.features.tracking.events.ApplicationExitKillSwitchClick
import com.valbelio.itvplayer.features.tracking.events.ApplicationUpdateKillSwitchClick
import com.valbelio.itvplayer.features.tracking.events.CategoryClick
import com.valbelio.itvplayer.features.tracking.events.ChooseYourPlanFreePlanClick
import com.valbelio.itvplayer.features.tracking.events.ChooseYourPlanPremiumPlanClick
import com.valbelio.itvplayer.features.tracking.events.DeleteKidProfileClick
import com.valbelio.itvplayer.features.tracking.events.DismissKillSwitchClick
import com.valbelio.itvplayer.features.tracking.events.DownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.EditAdultProfileNameClick
import com.valbelio.itvplayer.features.tracking.events.FullSeriesInterstitialCtaClick
import com.valbelio.itvplayer.features.tracking.events.FullSeriesInterstitialCtaLoad
import com.valbelio.itvplayer.features.tracking.events.GlobalPlayBarBodyClick
import com.valbelio.itvplayer.features.tracking.events.GlobalPlayBarCloseClick
import com.valbelio.itvplayer.features.tracking.events.GlobalPlayBarLoad
import com.valbelio.itvplayer.features.tracking.events.GlobalPlayBarPlayClick
import com.valbelio.itvplayer.features.tracking.events.HardEmailVerificationDialogLoad
import com.valbelio.itvplayer.features.tracking.events.HardEmailVerificationVerifyClick
import com.valbelio.itvplayer.features.tracking.events.HardUpgradeKillSwitchMessage
import com.valbelio.itvplayer.features.tracking.events.HeroClick
import com.valbelio.itvplayer.features.tracking.events.HeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.InfoKillSwitchMessage
import com.valbelio.itvplayer.features.tracking.events.ItvLogoClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarCategoryTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarHomeTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarLiveTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarMyItvXTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXBottomBarSearchTabClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarChromecastClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarLogoClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarPremiumClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarProfileClick
import com.valbelio.itvplayer.features.tracking.events.ItvXTopBarSettingsClick
import com.valbelio.itvplayer.features.tracking.events.LastChanceTagsCount
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveTagsCount
import com.valbelio.itvplayer.features.tracking.events.ManageAccountClick
import com.valbelio.itvplayer.features.tracking.events.ManageConsentCookiesClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionCancelGeneralClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionCancelMonthlyClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionCancelYearlyClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionDownloadsBottomClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionDownloadsTopClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionMyItvxBottomClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionMyItvxTopClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionUpgradeBottomClick
import com.valbelio.itvplayer.features.tracking.events.ManageSubscriptionUpgradeTopClick
import com.valbelio.itvplayer.features.tracking.events.MoreChannelsButtonClick
import com.valbelio.itvplayer.features.tracking.events.MyItvContinueWatchingTabClick
import com.valbelio.itvplayer.features.tracking.events.MyItvDeleteDownloadClick
import com.valbelio.itvplayer.features.tracking.events.MyItvDownloadsTabClick
import com.valbelio.itvplayer.features.tracking.events.MyItvLastWatchedDownloadClick
import com.valbelio.itvplayer.features.tracking.events.MyItvMyListRemoveItemClick
import com.valbelio.itvplayer.features.tracking.events.MyItvMyListTabClick
import com.valbelio.itvplayer.features.tracking.events.MyItvSignInClick
import com.valbelio.itvplayer.features.tracking.events.MyItvSignUpClick
import com.valbelio.itvplayer.features.tracking.events.MyItvStopDownloadClick
import com.valbelio.itvplayer.features.tracking.events.MyItvSubscriptionUpsellClick
import com.valbelio.itvplayer.features.tracking.events.MyListButtonClick
import com.valbelio.itvplayer.features.tracking.events.NewEpisodeTagsCount
import com.valbelio.itvplayer.features.tracking.events.NoKillSwitchMessageDisplayed
import com.valbelio.itvplayer.features.tracking.events.NoSearchResultsDisplayed
import com.valbelio.itvplayer.features.tracking.events.NoTagsCount
import com.valbelio.itvplayer.features.tracking.events.OnAdultProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnBoardingCreateProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnBoardingNotNowClick
import com.valbelio.itvplayer.features.tracking.events.OnCreatePinClick
import com.valbelio.itvplayer.features.tracking.events.OnCreateProfilePinConfirmClick
import com.valbelio.itvplayer.features.tracking.events.OnDeleteProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnEditAdultProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnEditKidProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnForgotPinClick
import com.valbelio.itvplayer.features.tracking.events.OnKidProfileClick
import com.valbelio.itvplayer.features.tracking.events.OnwardJourneyClicked
import com.valbelio.itvplayer.features.tracking.events.PlayerSubscriptionBannerClick
import com.valbelio.itvplayer.features.tracking.events.PlayerSubscriptionBannerLoad
import com.valbelio.itvplayer.features.tracking.events.RecentSearchClearedClick
import com.valbelio.itvplayer.features.tracking.events.RecentSearchClick
import com.valbelio.itvplayer.features.tracking.events.RestartProgrammeButtonClick
import com.valbelio.itvplayer.features.tracking.events.SearchClearedClick
import com.valbelio.itvplayer.features.tracking.events.SearchResultClick
import com.valbelio.itvplayer.features.tracking.events.SearchResultsDisplayed
import com.valbelio.itvplayer.features.tracking.events.SettingsClick
import com.valbelio.itvplayer.features.tracking.events.SignInAttemptClick
import com.valbelio.itvplayer.features.tracking.events.SignInForgotPasswordClick
import com.valbelio.itvplayer.features.tracking.events.SignInItvXHelpClick
import com.valbelio.itvplayer.features.tracking.events.SignInRegisterNowClick
import com.valbelio.itvplayer.features.tracking.events.SignInShowPasswordClick
import com.valbelio.itvplayer.features.tracking.events.SignUpAlreadySignInClick
import com.valbelio.itvplayer.features.tracking.events.SignUpAlreadyTryAgainClick
import com.valbelio.itvplayer.features.tracking.events.SignUpBackClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterDobNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterDobUnder16TryAgainClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterEmailNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterNameNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterPostcodeNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpShowPasswordClick
import com.valbelio.itvplayer.features.tracking.events.SignUpTermsOfUseClick
import com.valbelio.itvplayer.features.tracking.events.SignUpToEmailClick
import com.valbelio.itvplayer.features.tracking.events.SliderClick
import com.valbelio.itvplayer.features.tracking.events.SoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.features.tracking.events.SponsorClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionBannerClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionInterstitialFreeTrialClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionInterstitialMonthlyClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionInterstitialNoThanksClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionPlayerInterstitialButtonClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionSettingsClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpgradeMonthlyBottomClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpgradeMonthlyTopClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpgradeYearlyBottomClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpgradeYearlyTopClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpsellMonthlyClick
import com.valbelio.itvplayer.features.tracking.events.SubscriptionUpsellYearlyClick
import com.valbelio.itvplayer.features.tracking.events.ThankYouDidNotGetEmailClick
import com.valbelio.itvplayer.features.tracking.events.TopLevelNavigationClick
import com.valbelio.itvplayer.features.tracking.events.UnsupportedDeviceKillSwitchMessage
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.features.tracking.events.VideoCompleteJourneyEvent
import com.valbelio.itvplayer.features.tracking.events.VideoMilestoneJourneyEvent
import com.valbelio.itvplayer.features.tracking.events.VideoPauseJourneyEvent
import com.valbelio.itvplayer.features.tracking.events.VideoStartJourneyEvent
import com.valbelio.itvplayer.features.tracking.events.VodClickEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCategoryClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEpisodeClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEpisodeDownloadClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaNavigationClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSearchClicked
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsDownloadClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsManageAccountClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsWatchAdFreeClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaShowClicked
import com.valbelio.itvplayer.googleanalytics.events.GaSubscriptionBannerClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaUserJourneyNamedClickEvent
import com.valbelio.itvplayer.googleanalytics.events.GaVideoCompleteEvent
import com.valbelio.itvplayer.googleanalytics.events.GaVideoMilestoneEvent
import com.valbelio.itvplayer.googleanalytics.events.GaVideoPauseEvent
import com.valbelio.itvplayer.googleanalytics.events.GaVideoStartEvent
import com.valbelio.itvplayer.googleanalytics.events.GaViewAllClickedEvent
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Implementation of [UserJourneyEventMapper].
 */
class UserJourneyEventMapperImpl : UserJourneyEventMapper {

    // Set when a "view all" onward journey was clicked, so the following navigation click is not tracked
    @JvmField
    var isOnwardJourneyClicked = false

    /**
     * Entry point for every tracking event. Callers must read null as "send nothing", not as an
     * error. A supported event can still give null: a navigation click swallowed after a "view
     * all" click, an unknown navigation destination, a non-category "view all" path, or a download
     * upsell click with no production.
     */
    override fun map(userJourneyEvent: UserJourneyEvent): GaUserJourneyEvent? {
        return when {
            // Checking support first keeps the mapper's throwing else branch out of reach, because
            // every event that isSupported marks true has its own branch in the mapper.
            userJourneyEvent.isSupported() -> userJourneyEvent.mapUserJourneyEventToGoogleAnalyticsTag()
            else -> null
        }
    }

    /**
     * The receiver true means the free plan and false means the premium plan. The premium click
     * passes false and the free click passes true, so swapping those literals at the call sites
     * swaps the two labels.
     */
    fun Boolean.mapChooseYourPlanClickEvent(): GaUserJourneyEvent = GaUserJourneyNamedClickEvent(if (this) "choose free plan" else "choose premium plan")

    /**
     * The receiver is the navigation destination path. Returns null in two cases: the click
     * follows a "view all" click, or the second path segment is not one of the five screens listed
     * below.
     */
    fun String.mapNavigationClick(): GaUserJourneyEvent? {
        var navigationClick: GaUserJourneyEvent? = null
        // While the flag is set, this click is not tracked at all and its destination is never
        // parsed.
        if (!isOnwardJourneyClicked) {
            // Takes the segment after the first slash, so the destination must contain at least
            // one "/" for index 1 to exist. For "/homeFragment", split gives ["", "homeFragment"],
            // so index 1 is "homeFragment" and it is tracked as "itv_home".
            val destination = split("/")[1]
            // Matching is exact and case-sensitive. Any other segment leaves navigationClick null,
            // so a new screen goes untracked until it is added here.
            when (destination) {
                "homeFragment" -> navigationClick = GaNavigationClickedEvent("itv_home")
                "categoriesFragment" -> navigationClick = GaNavigationClickedEvent("categories")
                "liveTVFragment" -> navigationClick = GaNavigationClickedEvent("watch_live")
                "searchFragment" -> navigationClick = GaNavigationClickedEvent("search")
                "myItvFragment" -> navigationClick = GaNavigationClickedEvent("my_itv")
            }
        } else {
            // Clearing the flag here, not when the "view all" click is mapped, means exactly one
            // navigation click is skipped for each "view all" click, whatever that navigation's
            // destination is.
            isOnwardJourneyClicked = false
        }
        // Null both when the click was skipped and when the destination was not recognised;
        // callers cannot tell these apart.
        return navigationClick
    }

    /**
     * Maps a "view all" click from its full destination path. It arms isOnwardJourneyClicked on
     * every call, even when no analytics event is produced, so the next top-level navigation click
     * is always skipped after this.
     */
    fun mapViewAllClicked(fullDestination: String): GaUserJourneyEvent? {
        var onwardJourneyClicked: GaUserJourneyEvent? = null
        // Set before the path is parsed. This way a non-category destination still suppresses the
        // following navigation click.
        isOnwardJourneyClicked = true
        val destinationPathArray = fullDestination.split("/")
        // Reads the second-to-last path segment, so the path must split into at least two parts.
        // For "home/category/drama" the parts are ["home", "category", "drama"]; index 1 is
        // "category", and the event carries "drama".
        if (destinationPathArray[destinationPathArray.size - 2] == "category") {
            // The last segment goes into the event as it stands, with no renaming like the "AD"
            // case for category clicks.
            onwardJourneyClicked = GaViewAllClickedEvent(destinationPathArray.last())
        }

        // Null for any path whose second-to-last segment is not exactly "category", for example
        // "home/show/drama".
        return onwardJourneyClicked
    }

    /**
     * Decides which events are reported. This when is an expression with no else, so it must cover
     * every UserJourneyEvent subtype. A new event type therefore stops compilation here until it
     * is placed in a true or false branch. Bare names are matched by equality against single
     * objects; "is" branches match by type. Returning true here also requires a matching branch in
     * mapUserJourneyEventToGoogleAnalyticsTag, or map will throw for that event.
     */
    fun UserJourneyEvent.isSupported(): Boolean {
        return when (this) {
            ItvXBottomBarCategoryTabClick,
            ItvXBottomBarHomeTabClick,
            ItvXBottomBarLiveTabClick,
            ItvXBottomBarMyItvXTabClick,
            ItvXBottomBarSearchTabClick,
            ItvXTopBarLogoClick,
            ItvXTopBarSettingsClick,
            ItvXTopBarChromecastClick,
            ItvXTopBarPremiumClick,
            ItvXTopBarProfileClick,
            ManageSubscriptionCancelMonthlyClick,
            ManageSubscriptionCancelGeneralClick,
            ManageSubscriptionCancelYearlyClick,
            ManageSubscriptionDownloadsBottomClick,
            ManageSubscriptionDownloadsTopClick,
            ManageSubscriptionMyItvxTopClick,
            ManageSubscriptionMyItvxBottomClick,
            ManageSubscriptionUpgradeBottomClick,
            ManageSubscriptionUpgradeTopClick,
            SignInRegisterNowClick -> false
            // The only sign-in event that is reported. It becomes the named click "Forgot your
            // password?"; the other sign-in events around it return false.
            SignInForgotPasswordClick -> true
            // The remaining sign-in events and the subscription upgrade clicks are not reported.
            // Moving one to true needs a new branch in the mapper as well.
            SignInShowPasswordClick,
            SignInAttemptClick,
            SignInItvXHelpClick,
            SubscriptionUpgradeMonthlyTopClick,
            SubscriptionUpgradeYearlyTopClick,
            SubscriptionUpgradeMonthlyBottomClick,
            SubscriptionUpgradeYearlyBottomClick -> false
            is HeroClick,
            is SliderClick,
            is SubscriptionSettingsClick,
            is DownloadButtonToUpsellClick,
            is SubscriptionBannerClick,
            is ManageAccountClick,
            is SettingsClick,
            is CategoryClick,
            is TopLevelNavigationClick,
            is OnwardJourneyClicked,
            is SearchResultClick,
            is RecentSearchClick,
            is VideoMilestoneJourneyEvent,
            is VideoCompleteJourneyEvent,
            is VideoPauseJourneyEvent,
            is VideoStartJourneyEvent -> true
            is ApplicationExitKillSwitchClick,
            is ApplicationUpdateKillSwitchClick,
            is DismissKillSwitchClick,
            is UnsupportedDeviceKillSwitchMessage,
            is HardUpgradeKillSwitchMessage,
            is SoftUpgradeKillSwitchMessage,
            is InfoKillSwitchMessage,
            is NoKillSwitchMessageDisplayed,
            is ItvLogoClick,
            is SearchResultsDisplayed,
            is GlobalPlayBarLoad,
            is GlobalPlayBarPlayClick,
            is GlobalPlayBarBodyClick,
            is GlobalPlayBarCloseClick,
            is FullSeriesInterstitialCtaLoad,
            is FullSeriesInterstitialCtaClick,
            is SubscriptionInterstitialFreeTrialClick,
            is SubscriptionInterstitialMonthlyClick,
            is SubscriptionInterstitialNoThanksClick,
            is HeroDownloadButtonToUpsellClick,
            is PlayerSubscriptionBannerLoad,
            is PlayerSubscriptionBannerClick,
            is MyListButtonClick,
            is SubscriptionUpsellMonthlyClick,
            is SubscriptionUpsellYearlyClick,
            is SubscriptionPlayerInterstitialButtonClick,
            is RestartProgrammeButtonClick,
            is LiveAndFastExpansionButtonClick,
            is LiveAndFastWatchLiveButtonClick,
            is LiveAndFastWatchFromStartButtonClick,
            is MoreChannelsButtonClick,
            is MyItvContinueWatchingTabClick,
            is MyItvMyListTabClick,
            is MyItvDownloadsTabClick,
            is MyItvLastWatchedDownloadClick,
            is MyItvMyListRemoveItemClick,
            is MyItvDeleteDownloadClick,
            is MyItvStopDownloadClick,
            is MyItvSubscriptionUpsellClick,
            is HardEmailVerificationDialogLoad,
            is HardEmailVerificationVerifyClick,
            is MyItvSignInClick,
            is MyItvSignUpClick,
            is SponsorClick,
            is RecentSearchClearedClick,
            is SearchClearedClick,
            is NoSearchResultsDisplayed,
            is NoTagsCount,
            is LastChanceTagsCount,
            is LiveTagsCount,
            is NewEpisodeTagsCount,
            is AcceptAllCookiesClick,
            is ManageConsentCookiesClick,
            is OnBoardingCreateProfileClick,
            is OnBoardingNotNowClick,
            is OnCreatePinClick,
            is OnCreateProfilePinConfirmClick,
            is OnAdultProfileClick,
            is OnEditAdultProfileClick,
            is OnKidProfileClick,
            is OnEditKidProfileClick,
            is OnForgotPinClick,
            is OnDeleteProfileClick,
            is DeleteKidProfileClick -> false
            is EditAdultProfileNameClick,
            is SignUpShowPasswordClick,
            is SignUpToEmailClick,
            is SignUpTermsOfUseClick,
            is SignUpEnterEmailNextClick,
            is SignUpEnterNameNextClick,
            is SignUpEnterDobNextClick,
            is SignUpBackClick,
            is SignUpEnterDobUnder16TryAgainClick,
            is SignUpEnterPostcodeNextClick -> false
            is ThankYouDidNotGetEmailClick,
            is ChooseYourPlanPremiumPlanClick,
            is ChooseYourPlanFreePlanClick -> true
            is SignUpAlreadyTryAgainClick,
            is SignUpAlreadySignInClick -> false
        }
    }

    /**
     * Builds the analytics event for a supported event. Each event that isSupported marks true has
     * a branch here. A direct call with any other event falls to else and throws
     * IllegalArgumentException, so a newly reported event needs both changes.
     */
    fun UserJourneyEvent.mapUserJourneyEventToGoogleAnalyticsTag(): GaUserJourneyEvent? {
        // Some branches can still return null: DownloadButtonToUpsellClick when production is null
        // (through takeIf), TopLevelNavigationClick through mapNavigationClick, and
        // OnwardJourneyClicked through mapViewAllClicked, which also changes the navigation flag
        // as a side effect.
        return when (this) {
            is HeroClick -> GaEpisodeClickedEvent(production)
            is SliderClick -> title.mapGaShowClicked(listClickEvent)
            is SubscriptionSettingsClick -> isDownloadClicked.mapSettingsClicked()
            is DownloadButtonToUpsellClick -> GaEpisodeDownloadClickedEvent(production).takeIf { production != null }
            is SubscriptionBannerClick -> GaSubscriptionBannerClickedEvent()
            is ManageAccountClick -> GaSettingsManageAccountClickedEvent()
            is SettingsClick -> GaSettingsClickedEvent()
            is CategoryClick -> category.mapCategoryClickedEvent()
            is TopLevelNavigationClick -> destination.mapNavigationClick()
            is OnwardJourneyClicked -> mapViewAllClicked(module)
            is SearchResultClick -> GaSearchClicked(query)
            is RecentSearchClick -> GaSearchClicked(title)
            is VideoMilestoneJourneyEvent -> contentInfo.mapVideoMilestone(
                playableItem,
                pesInstanceId,
                durationInMs,
                positionInMs,
                milestone
            )
            is VideoCompleteJourneyEvent -> contentInfo.mapVideoComplete(
                playableItem,
                pesInstanceId,
                durationInMs,
                positionInMs
            )
            is VideoPauseJourneyEvent -> contentInfo.mapVideoPause(
                playableItem,
                pesInstanceId,
                durationInMs,
                positionInMs,
                milestone
            )
            is VideoStartJourneyEvent -> mapVideoStart(
                resumeSource,
                contentInfo,
                playableItem,
                pesInstanceId,
                durationInMs,
                positionInMs,
                milestone
            )
            is SignInForgotPasswordClick -> GaUserJourneyNamedClickEvent("Forgot your password?")
            is ChooseYourPlanPremiumPlanClick -> false.mapChooseYourPlanClickEvent()
            is ChooseYourPlanFreePlanClick -> true.mapChooseYourPlanClickEvent()
            is ThankYouDidNotGetEmailClick -> GaUserJourneyNamedClickEvent("Didn't get an email? Send again")
            else -> throw IllegalArgumentException("$this not supported")
        }
    }

    /**
     * The receiver is isDownloadClicked from SubscriptionSettingsClick. true gives the settings
     * download event, and false gives the watch-ad-free settings event. No null result is
     * possible.
     */
    fun Boolean.mapSettingsClicked(): GaUserJourneyEvent {
        return if (this) {
            GaSettingsDownloadClickedEvent()
        } else {
            GaSettingsWatchAdFreeClickedEvent()
        }
    }

    /**
     * Only the exact string "AD" is renamed, to "audio_description". Every other category,
     * including "ad" or "Ad", is sent unchanged.
     */
    fun String.mapCategoryClickedEvent(): GaUserJourneyEvent {
        return when (this) {
            "AD" -> GaCategoryClickedEvent("audio_description")
            else -> GaCategoryClickedEvent(this)
        }
    }

    /**
     * The receiver is the clicked item's title. A category is attached only when the click is a
     * VodClickEvent and the last screen event stored by GoogleAnalyticsWrapperImpl is
     * GaHomeScreenEvent; otherwise it is null. The result depends on the order of calls: the home
     * screen event must already be recorded when the click is mapped, and a click mapped after any
     * other screen event loses its category.
     */
    fun String.mapGaShowClicked(listClickEvent: ListItemClickEvent): GaUserJourneyEvent {
        // Equality against GaHomeScreenEvent compares with that single value. Any other screen
        // event, or none at all, gives a null category.
        val category = if (listClickEvent is VodClickEvent && GoogleAnalyticsWrapperImpl.lastGaScreenEvent == GaHomeScreenEvent) {
            listClickEvent.name
        } else null

        // The title is passed as it stands; only the category depends on where the click came
        // from.
        return GaShowClicked(this, category)
    }

    /**
     * Builds the completion event with the same field mapping as the milestone, pause and start
     * events, but with no media marker. Times use Long division by 1000, which drops the
     * remainder: durationInMs 125999 becomes 125 seconds, and positionInMs 999 becomes 0.
     */
    fun ContentInfo.mapVideoComplete(
        playableItem: PlayableItem,
        pesInstanceId: String,
        durationInMs: Long,
        positionInMs: Long
    ): GaVideoCompleteEvent {
        // seasonId and episodeId come straight from the playable item. watchMethod depends on
        // mapStartType, which may return null for start-again channels.
        return GaVideoCompleteEvent(
            productionId = productionId.toString(),
            channelId = this.channel.name.formatParamValue(),
            tvShowId = programmeTitle.formatParamValue(),
            seasonId = playableItem.series,
            episodeId = playableItem.episode,
            watchMethod = playableItem.mapStartType().formatParamValue(),
            viewId = pesInstanceId,
            totalDurationSeconds = durationInMs / 1000,
            secondsWatched = positionInMs / 1000,
            mediaUrl = playableItem.playlistUrl
        )
    }

    /**
     * The milestone here is non-null, so mediaMarker is always set, unlike the pause event.
     */
    fun ContentInfo.mapVideoMilestone(
        playableItem: PlayableItem,
        pesInstanceId: String,
        durationInMs: Long,
        positionInMs: Long,
        milestone: VideoMilestone
    ): GaVideoMilestoneEvent {
        // Uses the same whole-second truncation as the other video events: positionInMs 30500
        // gives secondsWatched 30.
        return GaVideoMilestoneEvent(
            productionId = productionId.toString(),
            channelId = this.channel.name.formatParamValue(),
            tvShowId = programmeTitle.formatParamValue(),
            seasonId = playableItem.series,
            episodeId = playableItem.episode,
            watchMethod = playableItem.mapStartType().formatParamValue(),
            viewId = pesInstanceId,
            mediaMarker = milestone.milestone,
            totalDurationSeconds = durationInMs / 1000,
            secondsWatched = positionInMs / 1000,
            mediaUrl = playableItem.playlistUrl
        )
    }

    /**
     * The milestone may be null, and then mediaMarker is sent as null. The start event instead
     * falls back to MILESTONE_0.
     */
    fun ContentInfo.mapVideoPause(
        playableItem: PlayableItem,
        pesInstanceId: String,
        durationInMs: Long,
        positionInMs: Long,
        milestone: VideoMilestone?
    ): GaVideoPauseEvent {
        // Apart from the nullable marker, the fields match mapVideoMilestone, so a change to one
        // shared field has to be made in all four video mappers.
        return GaVideoPauseEvent(
            productionId = productionId.toString(),
            channelId = this.channel.name.formatParamValue(),
            tvShowId = programmeTitle.formatParamValue(),
            seasonId = playableItem.series,
            episodeId = playableItem.episode,
            watchMethod = playableItem.mapStartType().formatParamValue(),
            viewId = pesInstanceId,
            mediaMarker = milestone?.milestone,
            totalDurationSeconds = durationInMs / 1000,
            secondsWatched = positionInMs / 1000,
            mediaUrl = playableItem.playlistUrl
        )
    }

    /**
     * Unlike the other three video mappers, this is not a ContentInfo extension; it takes
     * contentInfo as an argument. It is the only video mapper that also adds an action derived
     * from the position and resume source.
     */
    fun mapVideoStart(
        resumeSource: ResumeSource,
        contentInfo: ContentInfo,
        playableItem: PlayableItem,
        pesInstanceId: String,
        durationInMs: Long,
        positionInMs: Long,
        milestone: VideoMilestone?
    ): GaVideoStartEvent {
        // mediaMarker goes through getMilestone, so a start event always carries a marker even
        // when no milestone was passed.
        return GaVideoStartEvent(
            productionId = contentInfo.productionId.toString(),
            channelId = contentInfo.channel.name.formatParamValue(),
            tvShowId = contentInfo.programmeTitle.formatParamValue(),
            seasonId = playableItem.series,
            episodeId = playableItem.episode,
            watchMethod = playableItem.mapStartType().formatParamValue(),
            viewId = pesInstanceId,
            mediaMarker = milestone.getMilestone(),
            totalDurationSeconds = durationInMs / 1000,
            secondsWatched = positionInMs / 1000,
            mediaUrl = playableItem.playlistUrl,
            action = getAction(positionInMs, resumeSource)
        )
    }

    /**
     * A null milestone falls back to MILESTONE_0's milestone string. A non-null one gives its own
     * string.
     */
    fun VideoMilestone?.getMilestone(): String {
        return this?.milestone ?: VideoMilestone.MILESTONE_0.milestone
    }

    /**
     * The action depends only on whether the position is exactly zero and, at zero, on the resume
     * source. positionInMs 0 with RESTART gives "restart"; 0 with any other source gives "play";
     * 45000 with any source, RESTART included, gives "resume".
     */
    fun getAction(positionInMs: Long, resumeSource: ResumeSource): String {
        // The comparison is exact, so a start at 1 ms already counts as "resume".
        return if (positionInMs == 0L) {
            // Only RESTART is told apart here. Every other ResumeSource value at position zero is
            // reported as "play".
            when (resumeSource) {
                ResumeSource.RESTART -> "restart"
                else -> "play"
            }
        } else "resume"
    }

    /**
     * Works out the watch method label. For start-again channels it comes from their start-again
     * data; for every other item it is the string form of type. The result may be null, and all
     * four video mappers pass it on through formatParamValue.
     */
    fun PlayableItem.mapStartType(): String? {
        // The type check means a ChannelWithStartAgainData never reports its type string, even
        // when it has no start-again data.
        return if (this is ChannelWithStartAgainData) {
            // The safe call gives null both when startAgainData is null and when its type is null.
            // Both cases take the null branch.
            when (startAgainData?.startAgainType) {
                // INTERNAL and EXTERNAL both collapse to the single label "startAgain", so
                // analytics cannot tell them apart.
                StartAgainType.INTERNAL, StartAgainType.EXTERNAL -> "startAgain"
                // This when is an expression with no else, so it covers every StartAgainType
                // constant plus null. Adding a constant to that enum stops compilation here until
                // it is given a label.
                null -> null
            }
        } else this.type.toString()
    }
}
