/*
 * Builds the single UserJourneyEventMapper from thirty-one per-event-type mappers. It hands them,
 * in a fixed positional order, to GoogleAnalyticsModule.provideUserJourneyEventMapper. The factory
 * is set up once with the module and one Provider per mapper, held in public final fields. Each
 * get() call asks every Provider for its mapper in declaration order and passes the results to the
 * static provideUserJourneyEventMapper. That method calls the module and turns a null result into
 * an exception through Dagger's Preconditions.checkNotNullFromProvides.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavBarClickEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ExperimentUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InAppMessageUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.UserJourneyEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.CategoriesEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.PreTxEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.ProgrammeEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.UpcomingEventTypeMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.WorldCupEventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can obtain a UserJourneyEventMapper through get(). It
 * stores no built mapper, so every get() call reaches the module method again, and whether two
 * calls share one mapper is decided there, not here.
 */
public final class GoogleAnalyticsModule_ProvideUserJourneyEventMapperFactory implements Factory<UserJourneyEventMapper> {
    /**
     * The module whose provideUserJourneyEventMapper does the real construction. A null module is
     * accepted by the constructor and by create, and it fails with a NullPointerException only
     * when get() calls through it.
     */
    public final GoogleAnalyticsModule module;

    /**
     * First of the thirty-one mapper providers. The fields, constructor parameters, create
     * parameters, get() arguments and static-method parameters all list them in this same order,
     * and that order must match the module method's parameter list. Because the EventTypeMapper
     * type arguments differ, swapping two such providers fails to compile instead of silently
     * exchanging their mappers.
     */
    public final Provider<EventTypeMapper<AccountUserJourneyEvent>> accountEventTypeMapperProvider;

    public final Provider<EventTypeMapper<SignInRegistrationUserJourneyEvent>> signInRegistrationEventTypeMapperProvider;

    public final Provider<EventTypeMapper<BottomNavBarClickEvent>> bottomNavBarClickEventTypeMapperProvider;

    public final Provider<EventTypeMapper<ContentPartnerUserJourneyEvent>> contentPartnerEventTypeMapperProvider;

    public final Provider<EventTypeMapper<CookieUserJourneyEvent>> cookieEventTypeMapperProvider;

    public final Provider<EventTypeMapper<DownloadEvent>> downloadEventTypeMapperProvider;

    /**
     * This field and the four after it, down to upcomingEventTypeMapperProvider, ask for concrete
     * mapper classes rather than EventTypeMapper of an event type. The module method therefore
     * receives those class types directly, and any binding that feeds these fields must be
     * declared under the class type.
     */
    public final Provider<ProgrammeEventTypeMapper> programmeEventTypeMapperProvider;

    public final Provider<PreTxEventTypeMapper> preTxEventTypeMapperProvider;

    public final Provider<CategoriesEventTypeMapper> categoriesEventTypeMapperProvider;

    /**
     * Requests the WorldCupEventTypeMapper class, which is a different type from the
     * EventTypeMapper<WorldCupUserJourneyEvent> returned by
     * GoogleAnalyticsModule_ProvideWorldCupTypeMapperFactory. A change to one of these two types
     * does not carry over to the other.
     */
    public final Provider<WorldCupEventTypeMapper> worldCupEventTypeMapperProvider;

    public final Provider<UpcomingEventTypeMapper> upcomingEventTypeMapperProvider;

    /**
     * From here to the last field, every provider is typed as EventTypeMapper parameterised by a
     * single user-journey event type.
     */
    public final Provider<EventTypeMapper<NewsRegionPickerUserJourneyEvent>> newsRegionPickerEventTypeMapperProvider;

    public final Provider<EventTypeMapper<HomeUserJourneyEvent>> homeEventTypeMapperProvider;

    public final Provider<EventTypeMapper<LiveAndFastUserJourneyEvent>> liveAndFastEventTypeMapperProvider;

    public final Provider<EventTypeMapper<MyItvxUserJourneyEvent>> myItvxEventTypeMapperProvider;

    public final Provider<EventTypeMapper<InAppMessageUserJourneyEvent>> inAppMessageEventTypeMapperProvider;

    public final Provider<EventTypeMapper<OnwardJourneyUserJourneyEvent>> onwardJourneyEventTypeMapperProvider;

    public final Provider<EventTypeMapper<PlayerUserJourneyEvent>> playerEventTypeMapperProvider;

    public final Provider<EventTypeMapper<ProfileUserJourneyEvent>> profileEventTypeMapperProvider;

    public final Provider<EventTypeMapper<SearchUserJourneyEvent>> searchEventTypeMapperProvider;

    public final Provider<EventTypeMapper<TileUserJourneyEvent>> tileEventTypeMapperProvider;

    public final Provider<EventTypeMapper<TopBarClickEvent>> topBarClickEventTypeMapperProvider;

    public final Provider<EventTypeMapper<UpsellUserJourneyEvent>> upsellEventTypeMapperProvider;

    /**
     * Its type, EventTypeMapper<VideoUserJourneyEvent>, is exactly the type that
     * GoogleAnalyticsModule_ProvideVideoTypeMapperFactory produces.
     */
    public final Provider<EventTypeMapper<VideoUserJourneyEvent>> videoEventTypeMapperProvider;

    public final Provider<EventTypeMapper<ResumeRestartModalClick>> resumeRestartModalClickEventTypeMapperProvider;

    public final Provider<EventTypeMapper<PostcodeUserJourneyEvent>> postcodeEventTypeMapperProvider;

    public final Provider<EventTypeMapper<NetworkLoginUserJourneyEvent>> networkLoginEventTypeMapperProvider;

    public final Provider<EventTypeMapper<EvratoMatchCentreUserJourneyEvent>> evratoMatchCentreEventTypeMapperProvider;

    public final Provider<EventTypeMapper<ExperimentUserJourneyEvent>> experimentEventTypeMapperProvider;

    public final Provider<EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>> notificationPermissionPromptEventTypeMapperProvider;

    /**
     * Last provider. A new mapper added to the module method needs a matching entry at the same
     * position in six places: a field here, a constructor parameter and assignment, a create
     * parameter and forwarded argument, a get() argument, and a static-method parameter plus its
     * forwarded argument.
     */
    public final Provider<EventTypeMapper<NavigationClickEvent>> navigationClickEventTypeMapperProvider;

    /**
     * Only stores its arguments and calls no provider. Building the mappers is deferred until
     * get(), so a null provider is not detected at this point.
     */
    public GoogleAnalyticsModule_ProvideUserJourneyEventMapperFactory(
            GoogleAnalyticsModule module,
            Provider<EventTypeMapper<AccountUserJourneyEvent>> accountEventTypeMapperProvider,
            Provider<EventTypeMapper<SignInRegistrationUserJourneyEvent>> signInRegistrationEventTypeMapperProvider,
            Provider<EventTypeMapper<BottomNavBarClickEvent>> bottomNavBarClickEventTypeMapperProvider,
            Provider<EventTypeMapper<ContentPartnerUserJourneyEvent>> contentPartnerEventTypeMapperProvider,
            Provider<EventTypeMapper<CookieUserJourneyEvent>> cookieEventTypeMapperProvider,
            Provider<EventTypeMapper<DownloadEvent>> downloadEventTypeMapperProvider,
            Provider<ProgrammeEventTypeMapper> programmeEventTypeMapperProvider,
            Provider<PreTxEventTypeMapper> preTxEventTypeMapperProvider,
            Provider<CategoriesEventTypeMapper> categoriesEventTypeMapperProvider,
            Provider<WorldCupEventTypeMapper> worldCupEventTypeMapperProvider,
            Provider<UpcomingEventTypeMapper> upcomingEventTypeMapperProvider,
            Provider<EventTypeMapper<NewsRegionPickerUserJourneyEvent>> newsRegionPickerEventTypeMapperProvider,
            Provider<EventTypeMapper<HomeUserJourneyEvent>> homeEventTypeMapperProvider,
            Provider<EventTypeMapper<LiveAndFastUserJourneyEvent>> liveAndFastEventTypeMapperProvider,
            Provider<EventTypeMapper<MyItvxUserJourneyEvent>> myItvxEventTypeMapperProvider,
            Provider<EventTypeMapper<InAppMessageUserJourneyEvent>> inAppMessageEventTypeMapperProvider,
            Provider<EventTypeMapper<OnwardJourneyUserJourneyEvent>> onwardJourneyEventTypeMapperProvider,
            Provider<EventTypeMapper<PlayerUserJourneyEvent>> playerEventTypeMapperProvider,
            Provider<EventTypeMapper<ProfileUserJourneyEvent>> profileEventTypeMapperProvider,
            Provider<EventTypeMapper<SearchUserJourneyEvent>> searchEventTypeMapperProvider,
            Provider<EventTypeMapper<TileUserJourneyEvent>> tileEventTypeMapperProvider,
            Provider<EventTypeMapper<TopBarClickEvent>> topBarClickEventTypeMapperProvider,
            Provider<EventTypeMapper<UpsellUserJourneyEvent>> upsellEventTypeMapperProvider,
            Provider<EventTypeMapper<VideoUserJourneyEvent>> videoEventTypeMapperProvider,
            Provider<EventTypeMapper<ResumeRestartModalClick>> resumeRestartModalClickEventTypeMapperProvider,
            Provider<EventTypeMapper<PostcodeUserJourneyEvent>> postcodeEventTypeMapperProvider,
            Provider<EventTypeMapper<NetworkLoginUserJourneyEvent>> networkLoginEventTypeMapperProvider,
            Provider<EventTypeMapper<EvratoMatchCentreUserJourneyEvent>> evratoMatchCentreEventTypeMapperProvider,
            Provider<EventTypeMapper<ExperimentUserJourneyEvent>> experimentEventTypeMapperProvider,
            Provider<EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>> notificationPermissionPromptEventTypeMapperProvider,
            Provider<EventTypeMapper<NavigationClickEvent>> navigationClickEventTypeMapperProvider) {
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor. The assignments do not depend on one another, so their order has no effect.
        this.module = module;
        this.accountEventTypeMapperProvider = accountEventTypeMapperProvider;
        this.signInRegistrationEventTypeMapperProvider = signInRegistrationEventTypeMapperProvider;
        this.bottomNavBarClickEventTypeMapperProvider = bottomNavBarClickEventTypeMapperProvider;
        this.contentPartnerEventTypeMapperProvider = contentPartnerEventTypeMapperProvider;
        this.cookieEventTypeMapperProvider = cookieEventTypeMapperProvider;
        this.downloadEventTypeMapperProvider = downloadEventTypeMapperProvider;
        this.programmeEventTypeMapperProvider = programmeEventTypeMapperProvider;
        this.preTxEventTypeMapperProvider = preTxEventTypeMapperProvider;
        this.categoriesEventTypeMapperProvider = categoriesEventTypeMapperProvider;
        this.worldCupEventTypeMapperProvider = worldCupEventTypeMapperProvider;
        this.upcomingEventTypeMapperProvider = upcomingEventTypeMapperProvider;
        this.newsRegionPickerEventTypeMapperProvider = newsRegionPickerEventTypeMapperProvider;
        this.homeEventTypeMapperProvider = homeEventTypeMapperProvider;
        this.liveAndFastEventTypeMapperProvider = liveAndFastEventTypeMapperProvider;
        this.myItvxEventTypeMapperProvider = myItvxEventTypeMapperProvider;
        this.inAppMessageEventTypeMapperProvider = inAppMessageEventTypeMapperProvider;
        this.onwardJourneyEventTypeMapperProvider = onwardJourneyEventTypeMapperProvider;
        this.playerEventTypeMapperProvider = playerEventTypeMapperProvider;
        this.profileEventTypeMapperProvider = profileEventTypeMapperProvider;
        this.searchEventTypeMapperProvider = searchEventTypeMapperProvider;
        this.tileEventTypeMapperProvider = tileEventTypeMapperProvider;
        this.topBarClickEventTypeMapperProvider = topBarClickEventTypeMapperProvider;
        this.upsellEventTypeMapperProvider = upsellEventTypeMapperProvider;
        this.videoEventTypeMapperProvider = videoEventTypeMapperProvider;
        this.resumeRestartModalClickEventTypeMapperProvider = resumeRestartModalClickEventTypeMapperProvider;
        this.postcodeEventTypeMapperProvider = postcodeEventTypeMapperProvider;
        this.networkLoginEventTypeMapperProvider = networkLoginEventTypeMapperProvider;
        this.evratoMatchCentreEventTypeMapperProvider = evratoMatchCentreEventTypeMapperProvider;
        this.experimentEventTypeMapperProvider = experimentEventTypeMapperProvider;
        this.notificationPermissionPromptEventTypeMapperProvider = notificationPermissionPromptEventTypeMapperProvider;
        // After this last assignment, the factory's own references never change. Any variation
        // between get() calls can come only from the held providers or from the module.
        this.navigationClickEventTypeMapperProvider = navigationClickEventTypeMapperProvider;
    }

    /**
     * Resolves the whole dependency set on every call. All thirty-one providers are asked for
     * their mapper each time, and nothing from an earlier call is reused.
     */
    @Override
    public UserJourneyEventMapper get() {
        // Java evaluates arguments left to right, so the providers run in field order, from the
        // account mapper to the navigation-click mapper. If any provider throws, the later
        // providers are not called and no UserJourneyEventMapper is built.
        return provideUserJourneyEventMapper(
                module,
                accountEventTypeMapperProvider.get(),
                signInRegistrationEventTypeMapperProvider.get(),
                bottomNavBarClickEventTypeMapperProvider.get(),
                contentPartnerEventTypeMapperProvider.get(),
                cookieEventTypeMapperProvider.get(),
                downloadEventTypeMapperProvider.get(),
                programmeEventTypeMapperProvider.get(),
                preTxEventTypeMapperProvider.get(),
                categoriesEventTypeMapperProvider.get(),
                worldCupEventTypeMapperProvider.get(),
                upcomingEventTypeMapperProvider.get(),
                newsRegionPickerEventTypeMapperProvider.get(),
                homeEventTypeMapperProvider.get(),
                liveAndFastEventTypeMapperProvider.get(),
                myItvxEventTypeMapperProvider.get(),
                inAppMessageEventTypeMapperProvider.get(),
                onwardJourneyEventTypeMapperProvider.get(),
                playerEventTypeMapperProvider.get(),
                profileEventTypeMapperProvider.get(),
                searchEventTypeMapperProvider.get(),
                tileEventTypeMapperProvider.get(),
                topBarClickEventTypeMapperProvider.get(),
                upsellEventTypeMapperProvider.get(),
                videoEventTypeMapperProvider.get(),
                resumeRestartModalClickEventTypeMapperProvider.get(),
                postcodeEventTypeMapperProvider.get(),
                networkLoginEventTypeMapperProvider.get(),
                evratoMatchCentreEventTypeMapperProvider.get(),
                experimentEventTypeMapperProvider.get(),
                notificationPermissionPromptEventTypeMapperProvider.get(),
                navigationClickEventTypeMapperProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same thirty-two arguments:
     * the module plus thirty-one providers. It adds no checks of its own, so a null argument
     * surfaces only when get() runs.
     */
    public static GoogleAnalyticsModule_ProvideUserJourneyEventMapperFactory create(
            GoogleAnalyticsModule module,
            Provider<EventTypeMapper<AccountUserJourneyEvent>> accountEventTypeMapperProvider,
            Provider<EventTypeMapper<SignInRegistrationUserJourneyEvent>> signInRegistrationEventTypeMapperProvider,
            Provider<EventTypeMapper<BottomNavBarClickEvent>> bottomNavBarClickEventTypeMapperProvider,
            Provider<EventTypeMapper<ContentPartnerUserJourneyEvent>> contentPartnerEventTypeMapperProvider,
            Provider<EventTypeMapper<CookieUserJourneyEvent>> cookieEventTypeMapperProvider,
            Provider<EventTypeMapper<DownloadEvent>> downloadEventTypeMapperProvider,
            Provider<ProgrammeEventTypeMapper> programmeEventTypeMapperProvider,
            Provider<PreTxEventTypeMapper> preTxEventTypeMapperProvider,
            Provider<CategoriesEventTypeMapper> categoriesEventTypeMapperProvider,
            Provider<WorldCupEventTypeMapper> worldCupEventTypeMapperProvider,
            Provider<UpcomingEventTypeMapper> upcomingEventTypeMapperProvider,
            Provider<EventTypeMapper<NewsRegionPickerUserJourneyEvent>> newsRegionPickerEventTypeMapperProvider,
            Provider<EventTypeMapper<HomeUserJourneyEvent>> homeEventTypeMapperProvider,
            Provider<EventTypeMapper<LiveAndFastUserJourneyEvent>> liveAndFastEventTypeMapperProvider,
            Provider<EventTypeMapper<MyItvxUserJourneyEvent>> myItvxEventTypeMapperProvider,
            Provider<EventTypeMapper<InAppMessageUserJourneyEvent>> inAppMessageEventTypeMapperProvider,
            Provider<EventTypeMapper<OnwardJourneyUserJourneyEvent>> onwardJourneyEventTypeMapperProvider,
            Provider<EventTypeMapper<PlayerUserJourneyEvent>> playerEventTypeMapperProvider,
            Provider<EventTypeMapper<ProfileUserJourneyEvent>> profileEventTypeMapperProvider,
            Provider<EventTypeMapper<SearchUserJourneyEvent>> searchEventTypeMapperProvider,
            Provider<EventTypeMapper<TileUserJourneyEvent>> tileEventTypeMapperProvider,
            Provider<EventTypeMapper<TopBarClickEvent>> topBarClickEventTypeMapperProvider,
            Provider<EventTypeMapper<UpsellUserJourneyEvent>> upsellEventTypeMapperProvider,
            Provider<EventTypeMapper<VideoUserJourneyEvent>> videoEventTypeMapperProvider,
            Provider<EventTypeMapper<ResumeRestartModalClick>> resumeRestartModalClickEventTypeMapperProvider,
            Provider<EventTypeMapper<PostcodeUserJourneyEvent>> postcodeEventTypeMapperProvider,
            Provider<EventTypeMapper<NetworkLoginUserJourneyEvent>> networkLoginEventTypeMapperProvider,
            Provider<EventTypeMapper<EvratoMatchCentreUserJourneyEvent>> evratoMatchCentreEventTypeMapperProvider,
            Provider<EventTypeMapper<ExperimentUserJourneyEvent>> experimentEventTypeMapperProvider,
            Provider<EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>> notificationPermissionPromptEventTypeMapperProvider,
            Provider<EventTypeMapper<NavigationClickEvent>> navigationClickEventTypeMapperProvider) {
        // Forwards each argument one-for-one to the constructor parameter at the same position.
        // The field a provider ends up in is fixed by position, not by name.
        return new GoogleAnalyticsModule_ProvideUserJourneyEventMapperFactory(
                module,
                accountEventTypeMapperProvider,
                signInRegistrationEventTypeMapperProvider,
                bottomNavBarClickEventTypeMapperProvider,
                contentPartnerEventTypeMapperProvider,
                cookieEventTypeMapperProvider,
                downloadEventTypeMapperProvider,
                programmeEventTypeMapperProvider,
                preTxEventTypeMapperProvider,
                categoriesEventTypeMapperProvider,
                worldCupEventTypeMapperProvider,
                upcomingEventTypeMapperProvider,
                newsRegionPickerEventTypeMapperProvider,
                homeEventTypeMapperProvider,
                liveAndFastEventTypeMapperProvider,
                myItvxEventTypeMapperProvider,
                inAppMessageEventTypeMapperProvider,
                onwardJourneyEventTypeMapperProvider,
                playerEventTypeMapperProvider,
                profileEventTypeMapperProvider,
                searchEventTypeMapperProvider,
                tileEventTypeMapperProvider,
                topBarClickEventTypeMapperProvider,
                upsellEventTypeMapperProvider,
                videoEventTypeMapperProvider,
                resumeRestartModalClickEventTypeMapperProvider,
                postcodeEventTypeMapperProvider,
                networkLoginEventTypeMapperProvider,
                evratoMatchCentreEventTypeMapperProvider,
                experimentEventTypeMapperProvider,
                notificationPermissionPromptEventTypeMapperProvider,
                navigationClickEventTypeMapperProvider);
    }

    /**
     * Works without a factory instance: it takes the module and mappers that have already been
     * resolved. Callers that already hold the mappers can therefore bypass the providers. The
     * parameter videoUserJourneyEventTypeMapper receives the value get() takes from
     * videoEventTypeMapperProvider; only its name differs.
     */
    public static UserJourneyEventMapper provideUserJourneyEventMapper(
            GoogleAnalyticsModule instance,
            EventTypeMapper<AccountUserJourneyEvent> accountEventTypeMapper,
            EventTypeMapper<SignInRegistrationUserJourneyEvent> signInRegistrationEventTypeMapper,
            EventTypeMapper<BottomNavBarClickEvent> bottomNavBarClickEventTypeMapper,
            EventTypeMapper<ContentPartnerUserJourneyEvent> contentPartnerEventTypeMapper,
            EventTypeMapper<CookieUserJourneyEvent> cookieEventTypeMapper,
            EventTypeMapper<DownloadEvent> downloadEventTypeMapper,
            ProgrammeEventTypeMapper programmeEventTypeMapper,
            PreTxEventTypeMapper preTxEventTypeMapper,
            CategoriesEventTypeMapper categoriesEventTypeMapper,
            WorldCupEventTypeMapper worldCupEventTypeMapper,
            UpcomingEventTypeMapper upcomingEventTypeMapper,
            EventTypeMapper<NewsRegionPickerUserJourneyEvent> newsRegionPickerEventTypeMapper,
            EventTypeMapper<HomeUserJourneyEvent> homeEventTypeMapper,
            EventTypeMapper<LiveAndFastUserJourneyEvent> liveAndFastEventTypeMapper,
            EventTypeMapper<MyItvxUserJourneyEvent> myItvxEventTypeMapper,
            EventTypeMapper<InAppMessageUserJourneyEvent> inAppMessageEventTypeMapper,
            EventTypeMapper<OnwardJourneyUserJourneyEvent> onwardJourneyEventTypeMapper,
            EventTypeMapper<PlayerUserJourneyEvent> playerEventTypeMapper,
            EventTypeMapper<ProfileUserJourneyEvent> profileEventTypeMapper,
            EventTypeMapper<SearchUserJourneyEvent> searchEventTypeMapper,
            EventTypeMapper<TileUserJourneyEvent> tileEventTypeMapper,
            EventTypeMapper<TopBarClickEvent> topBarClickEventTypeMapper,
            EventTypeMapper<UpsellUserJourneyEvent> upsellEventTypeMapper,
            EventTypeMapper<VideoUserJourneyEvent> videoUserJourneyEventTypeMapper,
            EventTypeMapper<ResumeRestartModalClick> resumeRestartModalClickEventTypeMapper,
            EventTypeMapper<PostcodeUserJourneyEvent> postcodeEventTypeMapper,
            EventTypeMapper<NetworkLoginUserJourneyEvent> networkLoginEventTypeMapper,
            EventTypeMapper<EvratoMatchCentreUserJourneyEvent> evratoMatchCentreEventTypeMapper,
            EventTypeMapper<ExperimentUserJourneyEvent> experimentEventTypeMapper,
            EventTypeMapper<NotificationPermissionPromptUserJourneyEvent> notificationPermissionPromptEventTypeMapper,
            EventTypeMapper<NavigationClickEvent> navigationClickEventTypeMapper) {
        // checkNotNullFromProvides returns the module's result unchanged when it is non-null. When
        // the result is null, it throws a NullPointerException, so get() never hands a null mapper
        // to its caller.
        return Preconditions.checkNotNullFromProvides(instance.provideUserJourneyEventMapper(
                accountEventTypeMapper,
                signInRegistrationEventTypeMapper,
                bottomNavBarClickEventTypeMapper,
                contentPartnerEventTypeMapper,
                cookieEventTypeMapper,
                downloadEventTypeMapper,
                programmeEventTypeMapper,
                preTxEventTypeMapper,
                categoriesEventTypeMapper,
                worldCupEventTypeMapper,
                upcomingEventTypeMapper,
                newsRegionPickerEventTypeMapper,
                homeEventTypeMapper,
                liveAndFastEventTypeMapper,
                myItvxEventTypeMapper,
                inAppMessageEventTypeMapper,
                onwardJourneyEventTypeMapper,
                playerEventTypeMapper,
                profileEventTypeMapper,
                searchEventTypeMapper,
                tileEventTypeMapper,
                topBarClickEventTypeMapper,
                upsellEventTypeMapper,
                videoUserJourneyEventTypeMapper,
                resumeRestartModalClickEventTypeMapper,
                postcodeEventTypeMapper,
                networkLoginEventTypeMapper,
                evratoMatchCentreEventTypeMapper,
                experimentEventTypeMapper,
                notificationPermissionPromptEventTypeMapper,
                navigationClickEventTypeMapper));
    }
}
