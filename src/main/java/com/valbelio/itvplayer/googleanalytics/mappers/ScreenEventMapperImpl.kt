/*
 * Translates the app's screen-opened tracking events into Google Analytics screen events, or into
 * null when a screen is not tracked. The entry point map first asks isSupported whether the
 * event's type is on the tracked list, and only then calls mapScreenEvent to pick the GA event for
 * that type. Fixed screens map to shared objects, while channel, category, episode and sign-up
 * screens carry data from the source event. The Itvx episode case goes to a second overload that
 * reads the event's tracking data. The class holds no state, so its methods can be called in any
 * order.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.AccountScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CategoryOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ChannelScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CreatePinConfirmationOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CreatePinFormOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CreatePinPromptOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.CreateProfileOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.DeleteKidsProfileOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadsScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.EditAdultProfileNameScreenEvent
import com.valbelio.itvplayer.features.tracking.events.EditAdultProfileOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.EditKidsProfileNameScreenEvent
import com.valbelio.itvplayer.features.tracking.events.EnterPinOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.EpisodeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.HomeScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ItvxEpisodeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.LastWatchedScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.MyListScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ProfileOnboardingOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SearchScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SignInScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpChooseYourPlanOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterDobOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterEmailOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterNameOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterPostcodeOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpThanksOpenEvent
import com.valbelio.itvplayer.features.tracking.events.SplashScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.SubscriptionOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ValuePropositionScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.WhoIsWatchingOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCategoryScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaContinueWatchingScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCreatePinConfirmationOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCreatePinFormOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCreatePinPromptOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaCreateProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaDeleteKidsProfileOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaDownloadsScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEditAdultProfileNameScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEditAdultProfileScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEditKidsProfileNameScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEnterPinOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEpisodeListScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaItvxEpisodeListScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMyAccountScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMyListScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaProfileOnboardingScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSearchScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSignInScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSplashScreenScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSubscriptionScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaTermsOfUseScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaWatchLiveScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.GaWhosWatchingScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.SignUpType
import com.valbelio.itvplayer.googleanalytics.events.createSignUpScreenEvent

/**
 * Maps from [ScreenOpenedEvent] to local Google Analytics screen events [GaScreenEvent].
 */
class ScreenEventMapperImpl : ScreenEventMapper {

    /**
     * Acts as the allow-list for map: each type listed with true gets a GA event, while
     * SignUpChooseYourPlanOpenEvent and any unlisted type give false. A new screen type must be
     * added both here and in mapScreenEvent. If it is added only to mapScreenEvent, map never
     * tracks it; if it is added only here, mapScreenEvent reaches its else branch and throws
     * IllegalArgumentException.
     */
    fun isSupported(screenOpenedEvent: ScreenOpenedEvent): Boolean = when (screenOpenedEvent) {
        is HomeScreenOpenedEvent -> true
        is SearchScreenOpenedEvent -> true
        is ValuePropositionScreenOpenedEvent -> true
        is ChannelScreenOpenedEvent -> true
        is CategoryOpenedEvent -> true
        is LastWatchedScreenOpenedEvent -> true
        is MyListScreenOpenedEvent -> true
        is DownloadsScreenOpenedEvent -> true
        is SubscriptionOpenedEvent -> true
        is TermsOfUseOpenedEvent -> true
        is SplashScreenOpenedEvent -> true
        is EpisodeScreenLoadOpenedEvent -> true
        is AccountScreenOpenedEvent -> true
        is ItvxEpisodeScreenLoadOpenedEvent -> true
        is ProfileOnboardingOpenedEvent -> true
        is CreateProfileOpenedEvent -> true
        is CreatePinPromptOpenedEvent -> true
        is CreatePinFormOpenedEvent -> true
        is CreatePinConfirmationOpenedEvent -> true
        is WhoIsWatchingOpenedEvent -> true
        is EnterPinOpenedEvent -> true
        is EditAdultProfileOpenedEvent -> true
        is EditAdultProfileNameScreenEvent -> true
        is EditKidsProfileNameScreenEvent -> true
        is DeleteKidsProfileOpenedEvent -> true
        is SignInScreenOpenedEvent -> true
        is SignUpEnterEmailOpenEvent -> true
        is SignUpEnterNameOpenEvent -> true
        is SignUpEnterDobOpenEvent -> true
        is SignUpEnterPostcodeOpenEvent -> true
        is SignUpThanksOpenEvent -> true
        is SignUpChooseYourPlanOpenEvent -> false // Do not track the Choose Plan screen
        else -> false
    }

    /**
     * Returns null for unsupported screens instead of throwing, so callers of the interface can
     * simply skip them. Every type that isSupported accepts has its own branch in mapScreenEvent,
     * so that method's throwing else branch is not reached through this path. A null can still
     * come back for a supported Itvx episode event whose tracking data yields no params.
     */
    override fun map(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent? {
        // The check has to come before the mapping because mapScreenEvent does have a branch for
        // the Choose Plan sign-up screen; calling it without this filter would produce a sign-up
        // GA event for a screen that is kept out of tracking.
        return if (isSupported(screenOpenedEvent)) {
            // mapScreenEvent is public, so a caller that uses it directly skips this filter and
            // also gets the exception for unknown types.
            mapScreenEvent(screenOpenedEvent)
        } else {
            // Covers SignUpChooseYourPlanOpenEvent as well as every event type that isSupported
            // does not list.
            null
        }
    }

    /*
     * If this function is refactored, please ensure the changes also apply to the whole class.
     */
    fun mapScreenEvent(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent? = when (screenOpenedEvent) {
        is HomeScreenOpenedEvent -> GaHomeScreenEvent
        is SearchScreenOpenedEvent -> GaSearchScreenEvent
        is ValuePropositionScreenOpenedEvent -> GaMyAccountScreenEvent
        is AccountScreenOpenedEvent -> GaMyAccountScreenEvent
        is ChannelScreenOpenedEvent -> GaWatchLiveScreenEvent(screenOpenedEvent.channel.name)
        is CategoryOpenedEvent -> GaCategoryScreenEvent(screenOpenedEvent.categoryName)
        is LastWatchedScreenOpenedEvent -> GaContinueWatchingScreenEvent
        is MyListScreenOpenedEvent -> GaMyListScreenEvent
        is DownloadsScreenOpenedEvent -> GaDownloadsScreenEvent
        is SubscriptionOpenedEvent -> GaSubscriptionScreenEvent
        is TermsOfUseOpenedEvent -> GaTermsOfUseScreenEvent
        is SplashScreenOpenedEvent -> GaSplashScreenScreenEvent
        is EpisodeScreenLoadOpenedEvent -> GaEpisodeListScreenEvent(programmeName = screenOpenedEvent.production.programme)
        is ItvxEpisodeScreenLoadOpenedEvent -> mapScreenEvent(screenOpenedEvent)
        is ProfileOnboardingOpenedEvent -> GaProfileOnboardingScreenEvent
        is CreateProfileOpenedEvent -> GaCreateProfileOpenedEvent
        is CreatePinPromptOpenedEvent -> GaCreatePinPromptOpenedEvent
        is CreatePinFormOpenedEvent -> GaCreatePinFormOpenedEvent
        is CreatePinConfirmationOpenedEvent -> GaCreatePinConfirmationOpenedEvent
        is WhoIsWatchingOpenedEvent -> GaWhosWatchingScreenEvent
        is EnterPinOpenedEvent -> GaEnterPinOpenedEvent
        is EditAdultProfileOpenedEvent -> GaEditAdultProfileScreenEvent
        is EditAdultProfileNameScreenEvent -> GaEditAdultProfileNameScreenEvent
        is EditKidsProfileNameScreenEvent -> GaEditKidsProfileNameScreenEvent
        is DeleteKidsProfileOpenedEvent -> GaDeleteKidsProfileOpenedEvent
        is SignInScreenOpenedEvent -> GaSignInScreenEvent
        is SignUpEnterEmailOpenEvent -> createSignUpScreenEvent(SignUpType.EMAIL)
        is SignUpEnterNameOpenEvent -> createSignUpScreenEvent(SignUpType.NAME, screenOpenedEvent.marketingOptIn)
        is SignUpEnterDobOpenEvent -> createSignUpScreenEvent(SignUpType.DOB)
        is SignUpEnterPostcodeOpenEvent -> createSignUpScreenEvent(SignUpType.POSTCODE)
        is SignUpThanksOpenEvent -> createSignUpScreenEvent(SignUpType.THANK_YOU)
        is SignUpChooseYourPlanOpenEvent -> createSignUpScreenEvent(SignUpType.CHOOSE_PLAN)
        else -> throw IllegalArgumentException("No name found for $screenOpenedEvent")
    }

    /**
     * Inside the Itvx branch of the general mapScreenEvent, the parameter is smart-cast to
     * ItvxEpisodeScreenLoadOpenedEvent, so Kotlin resolves that call to this more specific
     * overload instead of recursing into the general one. Only the first tracking entry is read.
     * An empty list, or a first entry whose params are null, gives null; with two entries, the
     * second entry's params are ignored.
     */
    fun mapScreenEvent(event: ItvxEpisodeScreenLoadOpenedEvent): GaItvxEpisodeListScreenEvent? =
        event.trackingData.firstOrNull()?.params?.let {
            // The first entry's params become the screen attributes as a whole, with no individual
            // field picked out or renamed by this mapper.
            GaItvxEpisodeListScreenEvent(screenAttributes = it)
        }
}
