/*
 * Builds the Google Analytics tracking graph. GaMapUtils gathers shared inputs: cookie state,
 * connection type, AppsFlyer credentials, app info and user agent. Each user journey family gets
 * an EventTypeMapper over that helper, and UserJourneyEventMapperImpl collects those mappers.
 * Screen events go through ScreenEventMapperImpl, built from one no-argument type mapper per
 * screen family. GoogleAnalyticsUserJourneyTracker joins the screen mapper, the journey mapper and
 * a GoogleAnalyticsWrapper. No provider here has a scope, so Dagger calls the method again for
 * every request, and no two consumers share an instance from it.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CategoriesUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ExperimentUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.WorldCupUserJourneyEvent
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import com.valbelio.itvplayer.googleanalytics.mappers.DownloadEventMapper
import com.valbelio.itvplayer.googleanalytics.mappers.DownloadEventMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.*
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.UserJourneyEventMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.UserJourneyEventMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.*
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper
import dagger.Module
import dagger.Provides

/**
 * The mappers that turn user journey events into Google Analytics events (one type mapper per event
 * family) and the parameter helper they share. Written from its generated factories; the tracker, its
 * screen and journey mappers and the other families' mappers come in as their classes build (README).
 */
@Module
@Suppress("TooManyFunctions", "LongParameterList")
class GoogleAnalyticsModule {

    /**
     * Every type mapper below that takes a GaMapUtils gets a fresh GaMapUtilsImpl from this
     * unscoped method. The five inputs it wraps are passed by position, in this order.
     */
    @Provides
    internal fun provideBundleHelper(
        cookiesMonitor: CookiesMonitor,
        connectionTypeMonitor: ConnectionTypeMonitor,
        appsFlyerCredentials: AppsFlyerCredentials,
        appInfoProvider: AppInfoProvider,
        dynamicUserAgentProvider: DynamicUserAgentProvider,
    ): GaMapUtils = GaMapUtilsImpl(
        cookiesMonitor, connectionTypeMonitor, appsFlyerCredentials, appInfoProvider, dynamicUserAgentProvider
    )

    /**
     * The screen and journey mappers come from the builders below. Each tracker built here gets
     * its own pair, since none is scoped.
     */
    @Provides
    fun provideGoogleAnalyticsUserJourneyTracker(
        screenEventMapper: ScreenEventMapper,
        userJourneyEventMapper: UserJourneyEventMapper,
        wrapper: GoogleAnalyticsWrapper,
    ): GoogleAnalyticsUserJourneyTracker =
        GoogleAnalyticsUserJourneyTracker(screenEventMapper, userJourneyEventMapper, wrapper)

    /**
     * Arguments reach ScreenEventMapperImpl by position. A new screen family needs a parameter
     * here, an argument in the matching place in the call, and its own provider below.
     */
    @Provides
    fun provideScreenEventMapper(
        profilesMapper: ProfilesScreenEventTypeMapper,
        collectionMapper: CollectionScreenEventTypeMapper,
        contentPartnerMapper: ContentPartnerScreenEventTypeMapper,
        upsellMapper: UpsellScreenEventTypeMapper,
        liveMapper: LiveScreenEventTypeMapper,
        cookiesMapper: CookiesScreenEventTypeMapper,
        searchMapper: SearchScreenEventTypeMapper,
        myItvxMapper: MyItvxScreenEventTypeMapper,
        onwardJourneyMapper: OnwardJourneyScreenEventTypeMapper,
        categoriesMapper: CategoriesScreenEventTypeMapper,
        worldCupMapper: WorldCupScreenEventTypeMapper,
        upcomingMapper: UpcomingScreenEventTypeMapper,
        newsRegionPickerMapper: NewsRegionPickerScreenEventTypeMapper,
        homeMapper: HomeScreenEventTypeMapper,
        kidsCollectionMapper: KidsCollectionScreenEventTypeMapper,
        programmeMapper: ProgrammeScreenEventTypeMapper,
        preTxMapper: PreTxScreenEventTypeMapper,
        signInRegistrationMapper: SignInRegistrationScreenEventTypeMapper,
        accountMapper: AccountScreenEventTypeMapper,
        resumeRestartModalMapper: ResumeRestartModalScreenEventTypeMapper,
        postcodeMapper: PostcodeScreenEventTypeMapper,
        networkLoginMapper: NetworkLoginScreenEventTypeMapper,
        evratoMatchCentreMapper: EvratoMatchCentreScreenEventTypeMapper,
        notificationPermissionPromptMapper: NotificationPermissionPromptScreenEventTypeMapper,
    ): ScreenEventMapper = ScreenEventMapperImpl(
        profilesMapper, collectionMapper, contentPartnerMapper, upsellMapper, liveMapper, cookiesMapper,
        searchMapper, myItvxMapper, onwardJourneyMapper, categoriesMapper, worldCupMapper, upcomingMapper,
        newsRegionPickerMapper, homeMapper, kidsCollectionMapper, programmeMapper, preTxMapper,
        signInRegistrationMapper, accountMapper, resumeRestartModalMapper, postcodeMapper, networkLoginMapper,
        evratoMatchCentreMapper, notificationPermissionPromptMapper,
    )

    // The screen type mappers the screen mapper takes, one per screen family (no generated factory names them).

    @Provides
    fun provideProfilesScreenMapper(): ProfilesScreenEventTypeMapper = ProfilesScreenEventTypeMapperImpl()

    /**
     * Without inputs; each screen mapper gets a new instance for its collectionMapper argument.
     */
    @Provides
    fun provideCollectionScreenMapper(): CollectionScreenEventTypeMapper = CollectionScreenEventTypeMapperImpl()

    /**
     * Fills the contentPartnerMapper argument with a fresh instance on every request.
     */
    @Provides
    fun provideContentPartnerScreenMapper(): ContentPartnerScreenEventTypeMapper = ContentPartnerScreenEventTypeMapperImpl()

    /**
     * Fills the upsellMapper argument; nothing is shared between screen mapper instances.
     */
    @Provides
    fun provideUpsellScreenMapper(): UpsellScreenEventTypeMapper = UpsellScreenEventTypeMapperImpl()

    /**
     * Fills the liveMapper argument with a new no-argument implementation per request.
     */
    @Provides
    fun provideLiveScreenMapper(): LiveScreenEventTypeMapper = LiveScreenEventTypeMapperImpl()

    /**
     * Fills the cookiesMapper argument; built afresh each time a screen mapper is made.
     */
    @Provides
    fun provideCookiesScreenMapper(): CookiesScreenEventTypeMapper = CookiesScreenEventTypeMapperImpl()

    /**
     * Fills the searchMapper argument, with no dependencies to resolve.
     */
    @Provides
    fun provideSearchScreenMapper(): SearchScreenEventTypeMapper = SearchScreenEventTypeMapperImpl()

    /**
     * Fills the myItvxMapper argument with a new instance per request.
     */
    @Provides
    fun provideMyItvxScreenMapper(): MyItvxScreenEventTypeMapper = MyItvxScreenEventTypeMapperImpl()

    /**
     * Fills the onwardJourneyMapper argument; unscoped and input-free.
     */
    @Provides
    fun provideOnwardJourneyScreenMapper(): OnwardJourneyScreenEventTypeMapper = OnwardJourneyScreenEventTypeMapperImpl()

    /**
     * Fills the categoriesMapper argument with a new instance each time.
     */
    @Provides
    fun provideCategoriesScreenMapper(): CategoriesScreenEventTypeMapper = CategoriesScreenEventTypeMapperImpl()

    /**
     * Fills the worldCupMapper argument; no dependencies.
     */
    @Provides
    fun provideWorldCupScreenMapper(): WorldCupScreenEventTypeMapper = WorldCupScreenEventTypeMapperImpl()

    /**
     * Fills the upcomingMapper argument with a fresh instance per request.
     */
    @Provides
    fun provideUpcomingScreenMapper(): UpcomingScreenEventTypeMapper = UpcomingScreenEventTypeMapperImpl()

    /**
     * Fills the newsRegionPickerMapper argument, built without inputs.
     */
    @Provides
    fun provideNewsRegionPickerScreenMapper(): NewsRegionPickerScreenEventTypeMapper = NewsRegionPickerScreenEventTypeMapperImpl()

    /**
     * Fills the homeMapper argument; a new instance for every screen mapper.
     */
    @Provides
    fun provideHomeScreenMapper(): HomeScreenEventTypeMapper = HomeScreenEventTypeMapperImpl()

    /**
     * Fills the kidsCollectionMapper argument, which has no journey mapper counterpart here.
     */
    @Provides
    fun provideKidsCollectionScreenMapper(): KidsCollectionScreenEventTypeMapper = KidsCollectionScreenEventTypeMapperImpl()

    /**
     * Fills the programmeMapper argument with a new no-argument instance.
     */
    @Provides
    fun provideProgrammeScreenMapper(): ProgrammeScreenEventTypeMapper = ProgrammeScreenEventTypeMapperImpl()

    /**
     * Fills the preTxMapper argument; built afresh per request.
     */
    @Provides
    fun providePreTxScreenMapper(): PreTxScreenEventTypeMapper = PreTxScreenEventTypeMapperImpl()

    /**
     * Fills the signInRegistrationMapper argument, without inputs.
     */
    @Provides
    fun provideSignInRegistrationScreenMapper(): SignInRegistrationScreenEventTypeMapper = SignInRegistrationScreenEventTypeMapperImpl()

    /**
     * Fills the accountMapper argument with a new instance per request.
     */
    @Provides
    fun provideAccountScreenMapper(): AccountScreenEventTypeMapper = AccountScreenEventTypeMapperImpl()

    /**
     * Fills the resumeRestartModalMapper argument; unscoped.
     */
    @Provides
    fun provideResumeRestartModalScreenMapper(): ResumeRestartModalScreenEventTypeMapper = ResumeRestartModalScreenEventTypeMapperImpl()

    /**
     * Fills the postcodeMapper argument with a fresh instance each time.
     */
    @Provides
    fun providePostcodeScreenMapper(): PostcodeScreenEventTypeMapper = PostcodeScreenEventTypeMapperImpl()

    /**
     * Fills the networkLoginMapper argument, with no dependencies.
     */
    @Provides
    fun provideNetworkLoginScreenMapper(): NetworkLoginScreenEventTypeMapper = NetworkLoginScreenEventTypeMapperImpl()

    /**
     * Fills the evratoMatchCentreMapper argument with a new instance per request.
     */
    @Provides
    fun provideEvratoMatchCentreScreenMapper(): EvratoMatchCentreScreenEventTypeMapper = EvratoMatchCentreScreenEventTypeMapperImpl()

    /**
     * Fills the last screen mapper argument, notificationPermissionPromptMapper.
     */
    @Provides
    fun provideNotificationPermissionPromptScreenMapper(): NotificationPermissionPromptScreenEventTypeMapper = NotificationPermissionPromptScreenEventTypeMapperImpl()

    /**
     * Takes no inputs; unlike DownloadEventTypeMapper below, it does not receive GaMapUtils.
     */
    @Provides
    fun provideDownloadEventMapper(): DownloadEventMapper = DownloadEventMapperImpl()

    /**
     * Dagger keys this on the full generic type, so only requests for the EventTypeMapper of
     * AccountUserJourneyEvent match it; it feeds accountEventTypeMapper.
     */
    @Provides
    fun provideAccountTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<AccountUserJourneyEvent> =
        AccountEventTypeMapper(gaMapUtils)

    /**
     * Feeds bottomNavBarClickEventTypeMapper, with its own GaMapUtils instance.
     */
    @Provides
    fun provideBottomNavBarClickEventMapper(gaMapUtils: GaMapUtils): EventTypeMapper<BottomNavBarClickEvent> =
        BottomNavBarEventTypeMapper(gaMapUtils)

    /**
     * Feeds contentPartnerEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideContentPartnerTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<ContentPartnerUserJourneyEvent> =
        ContentPartnerEventTypeMapper(gaMapUtils)

    /**
     * The journey mapper asks for the concrete CategoriesEventTypeMapper rather than this generic
     * binding, so this binding does not feed it.
     */
    @Provides
    fun provideCategoriesTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<CategoriesUserJourneyEvent> =
        CategoriesEventTypeMapper(gaMapUtils)

    /**
     * As with categories, the journey mapper takes WorldCupEventTypeMapper by class, not through
     * this binding.
     */
    @Provides
    fun provideWorldCupTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<WorldCupUserJourneyEvent> =
        WorldCupEventTypeMapper(gaMapUtils)

    /**
     * Feeds newsRegionPickerEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideNewsRegionPickerTypeMapper(utils: GaMapUtils): EventTypeMapper<NewsRegionPickerUserJourneyEvent> =
        NewsRegionPickerEventTypeMapper(utils)

    /**
     * Feeds homeEventTypeMapper; a new mapper and helper per request.
     */
    @Provides
    fun provideHomeTypeMapper(utils: GaMapUtils): EventTypeMapper<HomeUserJourneyEvent> = HomeEventTypeMapper(utils)

    /**
     * Feeds inAppMessageEventTypeMapper. No screen mapper covers this family.
     */
    @Provides
    fun provideInAppMessageTypeMapper(utils: GaMapUtils): EventTypeMapper<InAppMessageUserJourneyEvent> =
        InAppMessageEventTypeMapper(utils)

    /**
     * Feeds playerEventTypeMapper in the journey mapper.
     */
    @Provides
    fun providePlayerTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<PlayerUserJourneyEvent> =
        PlayerEventTypeMapper(gaMapUtils)

    /**
     * Feeds profileEventTypeMapper, keyed on ProfileUserJourneyEvent.
     */
    @Provides
    fun provideProfileTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<ProfileUserJourneyEvent> =
        ProfileEventTypeMapper(gaMapUtils)

    /**
     * Feeds topBarClickEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideTopBarClickEventMapper(gaMapUtils: GaMapUtils): EventTypeMapper<TopBarClickEvent> =
        TopBarEventTypeMapper(gaMapUtils)

    /**
     * Feeds networkLoginEventTypeMapper, alongside the network login screen mapper above.
     */
    @Provides
    fun provideNetworkLoginEventTypeMapper(utils: GaMapUtils): EventTypeMapper<NetworkLoginUserJourneyEvent> =
        NetworkLoginEventTypeMapper(utils)

    /**
     * Bound to the EventTypeMapper of ExperimentUserJourneyEvent for the journey mapper's
     * experimentEventTypeMapper argument.
     */
    @Provides
    fun provideExperimentTypeMapper(utils: GaMapUtils): EventTypeMapper<ExperimentUserJourneyEvent> =
        ExperimentEventTypeMapper()

    /**
     * Feeds notificationPermissionPromptEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideNotificationPermissionPromptEventTypeMapper(
        utils: GaMapUtils,
    ): EventTypeMapper<NotificationPermissionPromptUserJourneyEvent> = NotificationPermissionPromptEventTypeMapper(utils)

    /**
     * Feeds navigationClickEventTypeMapper, the last journey mapper argument.
     */
    @Provides
    fun provideNavigationClickTypeMapper(utils: GaMapUtils): EventTypeMapper<NavigationClickEvent> =
        NavigationClickEventTypeMapper(utils)

    /**
     * Feeds liveAndFastEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideLiveAndFastUserJourneyEventMapper(utils: GaMapUtils): EventTypeMapper<LiveAndFastUserJourneyEvent> =
        LiveAndFastEventTypeMapper(utils)

    /**
     * Feeds tileEventTypeMapper; the tile family has no screen mapper.
     */
    @Provides
    fun provideTileEventTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<TileUserJourneyEvent> =
        TileEventTypeMapper(gaMapUtils)

    /**
     * Feeds evratoMatchCentreEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideEvratoMatchCentreTypeMapper(utils: GaMapUtils): EventTypeMapper<EvratoMatchCentreUserJourneyEvent> =
        EvratoMatchCentreTypeMapper(utils)

    /**
     * Feeds myItvxEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideMyItvxTypeMapper(utils: GaMapUtils): EventTypeMapper<MyItvxUserJourneyEvent> =
        MyItvxEventTypeMapper(utils)

    /**
     * Feeds postcodeEventTypeMapper, with its own helper instance.
     */
    @Provides
    fun providePostcodeEventTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<PostcodeUserJourneyEvent> =
        PostcodeEventTypeMapper(gaMapUtils)

    /**
     * Feeds onwardJourneyEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideOnwardJourneyTypeMapper(utils: GaMapUtils): EventTypeMapper<OnwardJourneyUserJourneyEvent> =
        OnwardJourneyEventTypeMapper(utils)

    /**
     * Feeds searchEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideSearchTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<SearchUserJourneyEvent> =
        SearchEventTypeMapper(gaMapUtils)

    /**
     * Feeds videoUserJourneyEventTypeMapper; video has no screen mapper here.
     */
    @Provides
    fun provideVideoTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<VideoUserJourneyEvent> =
        VideoEventTypeMapper(gaMapUtils)

    /**
     * Keyed on ResumeRestartModalClick and fed to resumeRestartModalClickEventTypeMapper.
     */
    @Provides
    fun provideResumeRestartEventTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<ResumeRestartModalClick> =
        ResumeRestartEventTypeMapper(gaMapUtils)

    /**
     * The journey mapper takes ProgrammeEventTypeMapper by class, so this generic binding does not
     * feed it.
     */
    @Provides
    fun provideProgrammeTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<ProgrammeUserJourneyEvent> =
        ProgrammeEventTypeMapper(gaMapUtils)

    /**
     * The journey mapper takes UpcomingEventTypeMapper by class, not through this binding.
     */
    @Provides
    fun provideUpcomingTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<UpcomingUserJourneyEvent> =
        UpcomingEventTypeMapper(gaMapUtils)

    /**
     * Feeds upsellEventTypeMapper in the journey mapper.
     */
    @Provides
    fun provideUpsellTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<UpsellUserJourneyEvent> =
        UpsellEventTypeMapper(gaMapUtils)

    /**
     * Feeds downloadEventTypeMapper; separate from the DownloadEventMapper above.
     */
    @Provides
    fun provideDownloadEventTypeMapper(gaMapUtils: GaMapUtils): EventTypeMapper<DownloadEvent> =
        DownloadEventTypeMapper(gaMapUtils)

    /**
     * Feeds signInRegistrationEventTypeMapper, the journey mapper's second argument.
     */
    @Provides
    fun provideSignInRegistrationTypeMapper(
        gaMapUtils: GaMapUtils,
    ): EventTypeMapper<SignInRegistrationUserJourneyEvent> = SignInRegistrationEventTypeMapper(gaMapUtils)

    /**
     * Also takes a ScreenEventMapper, so building it runs provideScreenEventMapper and all its
     * screen type mappers again. It gets a screen mapper separate from the tracker's.
     */
    @Provides
    fun provideCookieTypeMapper(
        gaMapUtils: GaMapUtils,
        screenEventMapper: ScreenEventMapper,
    ): EventTypeMapper<CookieUserJourneyEvent> = CookieEventTypeMapper(gaMapUtils, screenEventMapper)

    /**
     * Arguments reach UserJourneyEventMapperImpl by position, so a new family needs a parameter, a
     * matching argument and a provider. The programme, preTx, categories, world cup and upcoming
     * mappers are asked for by concrete class. Dagger resolves those by class type, not through
     * the EventTypeMapper bindings above. A change to provideProgrammeTypeMapper,
     * provideCategoriesTypeMapper, provideWorldCupTypeMapper or provideUpcomingTypeMapper
     * therefore does not reach this mapper.
     */
    @Provides
    fun provideUserJourneyEventMapper(
        accountEventTypeMapper: EventTypeMapper<AccountUserJourneyEvent>,
        signInRegistrationEventTypeMapper: EventTypeMapper<SignInRegistrationUserJourneyEvent>,
        bottomNavBarClickEventTypeMapper: EventTypeMapper<BottomNavBarClickEvent>,
        contentPartnerEventTypeMapper: EventTypeMapper<ContentPartnerUserJourneyEvent>,
        cookieEventTypeMapper: EventTypeMapper<CookieUserJourneyEvent>,
        downloadEventTypeMapper: EventTypeMapper<DownloadEvent>,
        programmeEventTypeMapper: ProgrammeEventTypeMapper,
        preTxEventTypeMapper: PreTxEventTypeMapper,
        categoriesEventTypeMapper: CategoriesEventTypeMapper,
        worldCupEventTypeMapper: WorldCupEventTypeMapper,
        upcomingEventTypeMapper: UpcomingEventTypeMapper,
        newsRegionPickerEventTypeMapper: EventTypeMapper<NewsRegionPickerUserJourneyEvent>,
        homeEventTypeMapper: EventTypeMapper<HomeUserJourneyEvent>,
        liveAndFastEventTypeMapper: EventTypeMapper<LiveAndFastUserJourneyEvent>,
        myItvxEventTypeMapper: EventTypeMapper<MyItvxUserJourneyEvent>,
        inAppMessageEventTypeMapper: EventTypeMapper<InAppMessageUserJourneyEvent>,
        onwardJourneyEventTypeMapper: EventTypeMapper<OnwardJourneyUserJourneyEvent>,
        playerEventTypeMapper: EventTypeMapper<PlayerUserJourneyEvent>,
        profileEventTypeMapper: EventTypeMapper<ProfileUserJourneyEvent>,
        searchEventTypeMapper: EventTypeMapper<SearchUserJourneyEvent>,
        tileEventTypeMapper: EventTypeMapper<TileUserJourneyEvent>,
        topBarClickEventTypeMapper: EventTypeMapper<TopBarClickEvent>,
        upsellEventTypeMapper: EventTypeMapper<UpsellUserJourneyEvent>,
        videoUserJourneyEventTypeMapper: EventTypeMapper<VideoUserJourneyEvent>,
        resumeRestartModalClickEventTypeMapper: EventTypeMapper<ResumeRestartModalClick>,
        postcodeEventTypeMapper: EventTypeMapper<PostcodeUserJourneyEvent>,
        networkLoginEventTypeMapper: EventTypeMapper<NetworkLoginUserJourneyEvent>,
        evratoMatchCentreEventTypeMapper: EventTypeMapper<EvratoMatchCentreUserJourneyEvent>,
        experimentEventTypeMapper: EventTypeMapper<ExperimentUserJourneyEvent>,
        notificationPermissionPromptEventTypeMapper: EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>,
        navigationClickEventTypeMapper: EventTypeMapper<NavigationClickEvent>,
    ): UserJourneyEventMapper = UserJourneyEventMapperImpl(
        accountEventTypeMapper, signInRegistrationEventTypeMapper, bottomNavBarClickEventTypeMapper,
        contentPartnerEventTypeMapper, cookieEventTypeMapper, downloadEventTypeMapper, programmeEventTypeMapper,
        preTxEventTypeMapper, categoriesEventTypeMapper, worldCupEventTypeMapper, upcomingEventTypeMapper,
        newsRegionPickerEventTypeMapper, homeEventTypeMapper, liveAndFastEventTypeMapper, myItvxEventTypeMapper,
        inAppMessageEventTypeMapper, onwardJourneyEventTypeMapper, playerEventTypeMapper, profileEventTypeMapper,
        searchEventTypeMapper, tileEventTypeMapper, topBarClickEventTypeMapper, upsellEventTypeMapper,
        videoUserJourneyEventTypeMapper, resumeRestartModalClickEventTypeMapper, postcodeEventTypeMapper,
        networkLoginEventTypeMapper, evratoMatchCentreEventTypeMapper, experimentEventTypeMapper,
        notificationPermissionPromptEventTypeMapper, navigationClickEventTypeMapper,
    )
}
