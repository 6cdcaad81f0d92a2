/*
 * Routes a user journey event to the Google Analytics mapper for its family and returns whatever
 * that mapper produces. The constructor takes one mapper per family. Most are generic
 * EventTypeMapper instances, while programme, preTx, categories, worldCup and upcoming have their
 * own mapper interfaces, each still called through mapEvent. No state is kept between calls, so
 * the mapper can be reused for every event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CategoriesUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ExperimentUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PreTxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.WorldCupUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.CategoriesEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.PreTxEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.ProgrammeEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.UpcomingEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.WorldCupEventTypeMapper

/**
 * Hands each user journey event to the type mapper of its family (in the order
 * `GoogleAnalyticsModule.provideUserJourneyEventMapper` takes them); events of no family give null.
 */
@Suppress("LongParameterList")
class UserJourneyEventMapperImpl(
    private val account: EventTypeMapper<AccountUserJourneyEvent>,
    private val signInRegistration: EventTypeMapper<SignInRegistrationUserJourneyEvent>,
    private val bottomNavBarClick: EventTypeMapper<BottomNavBarClickEvent>,
    private val contentPartner: EventTypeMapper<ContentPartnerUserJourneyEvent>,
    private val cookie: EventTypeMapper<CookieUserJourneyEvent>,
    private val download: EventTypeMapper<DownloadEvent>,
    private val programme: ProgrammeEventTypeMapper,
    private val preTx: PreTxEventTypeMapper,
    private val categories: CategoriesEventTypeMapper,
    private val worldCup: WorldCupEventTypeMapper,
    private val upcoming: UpcomingEventTypeMapper,
    private val newsRegionPicker: EventTypeMapper<NewsRegionPickerUserJourneyEvent>,
    private val home: EventTypeMapper<HomeUserJourneyEvent>,
    private val liveAndFast: EventTypeMapper<LiveAndFastUserJourneyEvent>,
    private val myItvx: EventTypeMapper<MyItvxUserJourneyEvent>,
    private val inAppMessage: EventTypeMapper<InAppMessageUserJourneyEvent>,
    private val onwardJourney: EventTypeMapper<OnwardJourneyUserJourneyEvent>,
    private val player: EventTypeMapper<PlayerUserJourneyEvent>,
    private val profile: EventTypeMapper<ProfileUserJourneyEvent>,
    private val search: EventTypeMapper<SearchUserJourneyEvent>,
    private val tile: EventTypeMapper<TileUserJourneyEvent>,
    private val topBarClick: EventTypeMapper<TopBarClickEvent>,
    private val upsell: EventTypeMapper<UpsellUserJourneyEvent>,
    private val video: EventTypeMapper<VideoUserJourneyEvent>,
    private val resumeRestartModalClick: EventTypeMapper<ResumeRestartModalClick>,
    private val postcode: EventTypeMapper<PostcodeUserJourneyEvent>,
    private val networkLogin: EventTypeMapper<NetworkLoginUserJourneyEvent>,
    private val evratoMatchCentre: EventTypeMapper<EvratoMatchCentreUserJourneyEvent>,
    private val experiment: EventTypeMapper<ExperimentUserJourneyEvent>,
    private val notificationPermissionPrompt: EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>,
    private val navigationClick: EventTypeMapper<NavigationClickEvent>,
) : UserJourneyEventMapper {

    // The branches are tested top to bottom, and the first `is` check that matches wins. If an
    // event type belonged to two families, for example one that is both a TileUserJourneyEvent and
    // a HomeUserJourneyEvent, it would go to home, whose branch comes first. Adding a family needs
    // both a constructor parameter and a branch here. Without the branch, its events fall through
    // to else and return null, so the tracker drops them without any error.
    override fun map(userJourneyEvent: UserJourneyEvent): GaEvent? = when (userJourneyEvent) {
        is AccountUserJourneyEvent -> account.mapEvent(userJourneyEvent)
        is SignInRegistrationUserJourneyEvent -> signInRegistration.mapEvent(userJourneyEvent)
        is BottomNavBarClickEvent -> bottomNavBarClick.mapEvent(userJourneyEvent)
        is ContentPartnerUserJourneyEvent -> contentPartner.mapEvent(userJourneyEvent)
        is CookieUserJourneyEvent -> cookie.mapEvent(userJourneyEvent)
        is DownloadEvent -> download.mapEvent(userJourneyEvent)
        is ProgrammeUserJourneyEvent -> programme.mapEvent(userJourneyEvent)
        is PreTxUserJourneyEvent -> preTx.mapEvent(userJourneyEvent)
        is CategoriesUserJourneyEvent -> categories.mapEvent(userJourneyEvent)
        is WorldCupUserJourneyEvent -> worldCup.mapEvent(userJourneyEvent)
        is UpcomingUserJourneyEvent -> upcoming.mapEvent(userJourneyEvent)
        is NewsRegionPickerUserJourneyEvent -> newsRegionPicker.mapEvent(userJourneyEvent)
        is HomeUserJourneyEvent -> home.mapEvent(userJourneyEvent)
        is LiveAndFastUserJourneyEvent -> liveAndFast.mapEvent(userJourneyEvent)
        is MyItvxUserJourneyEvent -> myItvx.mapEvent(userJourneyEvent)
        is InAppMessageUserJourneyEvent -> inAppMessage.mapEvent(userJourneyEvent)
        is OnwardJourneyUserJourneyEvent -> onwardJourney.mapEvent(userJourneyEvent)
        is PlayerUserJourneyEvent -> player.mapEvent(userJourneyEvent)
        is ProfileUserJourneyEvent -> profile.mapEvent(userJourneyEvent)
        is SearchUserJourneyEvent -> search.mapEvent(userJourneyEvent)
        is TileUserJourneyEvent -> tile.mapEvent(userJourneyEvent)
        is TopBarClickEvent -> topBarClick.mapEvent(userJourneyEvent)
        is UpsellUserJourneyEvent -> upsell.mapEvent(userJourneyEvent)
        is VideoUserJourneyEvent -> video.mapEvent(userJourneyEvent)
        is ResumeRestartModalClick -> resumeRestartModalClick.mapEvent(userJourneyEvent)
        is PostcodeUserJourneyEvent -> postcode.mapEvent(userJourneyEvent)
        is NetworkLoginUserJourneyEvent -> networkLogin.mapEvent(userJourneyEvent)
        is EvratoMatchCentreUserJourneyEvent -> evratoMatchCentre.mapEvent(userJourneyEvent)
        is ExperimentUserJourneyEvent -> experiment.mapEvent(userJourneyEvent)
        is NotificationPermissionPromptUserJourneyEvent -> notificationPermissionPrompt.mapEvent(userJourneyEvent)
        is NavigationClickEvent -> navigationClick.mapEvent(userJourneyEvent)
        else -> null
    }
}
