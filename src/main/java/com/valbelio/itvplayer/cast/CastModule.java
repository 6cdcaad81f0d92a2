/*
 * Builds the cast feature's collaborators, one provider method per type, from the arguments Dagger
 * passes in. Four methods are graph singletons through @Singleton. Three others, for CastManager,
 * CastRequestSender and CastContentData, keep one instance in the SingleInstanceContainer reached
 * through the static ItvPlayerApplication accessor, so any graph using this module gets the same
 * instance. All other methods create a new object on every request.
 */
package com.valbelio.itvplayer.cast;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.SingleInstanceContainer;
import com.valbelio.itvplayer.cast.chromecast.CastContextWrapper;
import com.valbelio.itvplayer.cast.chromecast.ChromecastMediaInfoBuilder;
import com.valbelio.itvplayer.cast.chromecast.ChromecastMediaMetadataFactory;
import com.valbelio.itvplayer.cast.data.CastContentData;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcherImpl;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcherImpl;
import com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory;
import com.valbelio.itvplayer.cast.parser.AdBreakStateParser;
import com.valbelio.itvplayer.cast.parser.CastErrorParser;
import com.valbelio.itvplayer.cast.parser.CastTrackingInfoParser;
import com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser;
import com.valbelio.itvplayer.cast.parser.CustomStateParser;
import com.valbelio.itvplayer.cast.request.CastCustomDataCreator;
import com.valbelio.itvplayer.cast.request.CastProgrammeMetadataCreator;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.CastRequestSenderImpl;
import com.valbelio.itvplayer.cast.request.MediaInfoUtils;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.global.GlobalModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayer.utils.UrlFormatter;
import com.valbelio.itvplayer.views.VideoControllerView;
import com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.AdBreakMarkerCreator;
import com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsActualControlsImpl;
import com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsViewState;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenterImpl;
import com.valbelio.itvplayerlibrary.controller.DeviceDetailsModule;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;

import dagger.Provides;

import java.net.CookieStore;

import javax.inject.Singleton;

/**
 * Setting complete to false lets methods take parameters such as CookieStore, CrashlyticsWrapper
 * or EventBus that no method here provides. Setting library to true keeps unused providers from
 * being reported.
 */
@dagger.Module(
        includes = {
                ApiClientModule.class,
                DeviceDetailsModule.class,
                GlobalModule.class,
                NetworkModule.class
        },
        injects = {
                VideoControllerView.class,
                SlidingUpPanelPresenterImpl.class,
                ExpandedControlsActualControlsImpl.class,
                CastConnectivityHelper.class,
                CastInitializer.class
        },
        library = true,
        complete = false
)
public class CastModule {

    // Not @Singleton. The first call builds CastManagerImpl and stores it in the container, and
    // later calls return the stored object while ignoring all seven arguments. CastManagerImpl
    // takes castContext before googlePlayWrapper, the reverse of this method's parameter order.
    @Provides
    CastManager provideItvChromeCastManager(GooglePlayAvailabilityWrapper googlePlayWrapper,
                                            CastContext castContext,
                                            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                            ApplicationProperties applicationProperties,
                                            EventBus eventBus,
                                            PersistentStorage storage,
                                            TalkbackManager talkbackManager) {
        SingleInstanceContainer singleInstanceContainer = getSingleInstanceContainer();
        CastManager castManager = singleInstanceContainer.getItvChromecastManager();
        if (castManager == null) {
            castManager = new CastManagerImpl(castContext,
                    googlePlayWrapper,
                    ItvPlayerApplication.getItvPlayerApplication(),
                    castDeviceStateEventDispatcher,
                    applicationProperties,
                    eventBus,
                    storage,
                    talkbackManager);
            singleInstanceContainer.setItvChromecastManager(castManager);
        }
        return castManager;
    }

    @Provides
    CastConnectivityHelper provideCastConnectivityHelper(CastContext castContext) {
        return new CastConnectivityHelper(castContext);
    }

    @Provides
    MediaMetadataFactory provideMediaMetadataFactory() {
        return new ChromecastMediaMetadataFactory();
    }

    @Provides
    CastProgrammeMetadataCreator providesCastProgrammeMetadataCreator(MediaMetadataFactory mediaMetadataFactory) {
        // A new UrlFormatter is created here rather than injected, so each creator holds its own.
        return new CastProgrammeMetadataCreator(new UrlFormatter(), mediaMetadataFactory);
    }

    @Provides
    CastCustomDataCreator providesCastCustomDataCreator(CookieStore itvPlayerCookieStore) {
        return new CastCustomDataCreator(itvPlayerCookieStore);
    }

    @Provides
    MediaInfoBuilder provideMediaInfoBuilder() {
        return new ChromecastMediaInfoBuilder();
    }

    // The @Singleton annotation must match the true flag in the adapter. MediaInfoUtils receives
    // the custom data creator before the programme metadata creator, the reverse of this method's
    // parameter order.
    @Singleton
    @Provides
    MediaInfoUtils provideCastUtils(MediaInfoBuilder mediaInfoBuilder,
                                    CastProgrammeMetadataCreator castProgrammeMetadataCreator,
                                    CastCustomDataCreator castCustomDataCreator) {
        return new MediaInfoUtils(
                mediaInfoBuilder,
                castCustomDataCreator,
                castProgrammeMetadataCreator
        );
    }

    // Singleton, so every cast component in the graph shares one CastContextWrapper built with the
    // application object.
    @Singleton
    @Provides
    public CastContext provideCastContextWrapper(
        GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper) {
        return new CastContextWrapper(googlePlayAvailabilityWrapper,
            ItvPlayerApplication.getItvPlayerApplication());
    }

    // Cached like CastManager. castChatContext is the ordinary CastContext binding, and
    // CastRequestSenderImpl receives the play-services wrapper first.
    @Provides
    public CastRequestSender provideCastRequestSender(CastContext castChatContext,
                                                      GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper,
                                                      MediaInfoUtils mediaInfoUtils) {
        SingleInstanceContainer singleInstanceContainer = getSingleInstanceContainer();
        CastRequestSender castRequestSender = singleInstanceContainer.getCastRequestSender();
        if (castRequestSender == null) {
            castRequestSender = new CastRequestSenderImpl(googlePlayAvailabilityWrapper, castChatContext, mediaInfoUtils);
            singleInstanceContainer.setCastRequestSender(castRequestSender);
        }
        return castRequestSender;
    }

    // The container comes from the application object, so cached instances are shared beyond any
    // single graph.
    private SingleInstanceContainer getSingleInstanceContainer() {
        return ItvPlayerApplication.getItvPlayerApplication().getSingleInstanceContainer();
    }

    @Singleton
    @Provides
    public ExpandedControlsViewState providesExpandedControlsViewState() {
        return new ExpandedControlsViewState();
    }

    // A singleton whose three dependencies are not graph singletons; it keeps the dispatchers from
    // its first construction.
    @Singleton
    @Provides
    CastAdMarkerEventDispatcher provideCastAdMarkerEventDispatcher(
        CastEventDispatcher castEventDispatcher,
        CastAdEventDispatcher chromecastAdEventDispatcher,
        CastContentData castContentData) {
        return new CastAdMarkerEventDispatcher(castEventDispatcher,
            chromecastAdEventDispatcher,
            castContentData);
    }

    @Provides
    CastErrorParser provideChromecastErrorParser(CrashlyticsWrapper crashlyticsWrapper) {
        return new CastErrorParser(crashlyticsWrapper);
    }

    @Provides
    public CastAdEventDispatcher provideCastAdEventDispatcher(
        CastEventDispatcher castEventDispatcher,
        AdBreakStateParser adBreakStateParser,
        ContentBreakInfoParser contentBreakInfoParser,
        CrashlyticsWrapper crashlyticsWrapper,
        CastContentData castContentData) {
        return new CastAdEventDispatcherImpl(castEventDispatcher,
                adBreakStateParser,
                contentBreakInfoParser,
                crashlyticsWrapper,
                castContentData);
    }

    @Provides
    public CastErrorEventDispatcher provideChromecastErrorEventDispatcher(CastEventDispatcher castEventDispatcher,
                                                                          CastErrorParser castErrorParser) {
        return new CastErrorEventDispatcherImpl(castEventDispatcher, castErrorParser);
    }

    @Provides
    public AdBreakMarkerCreator providesAdBreakMarkerCreator(
            CastAdMarkerEventDispatcher castAdMarkerEventDispatcher) {
        return new AdBreakMarkerCreator(castAdMarkerEventDispatcher);
    }

    // Returns a new dispatcher on each call; CastManager and CastPlaybackEventDispatcher each get
    // their own.
    @Provides
    public CastDeviceStateEventDispatcher providesCastDeviceStateEventDispatcher(
        CastContext castContext) {
        return new CastDeviceStateEventDispatcher(castContext);
    }

    @Provides
    public CastPlaybackEventDispatcher providesCastPlaybackEventDispatcher(
        CastEventDispatcher castEventDispatcher,
        CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
        CustomStateParser customStateParser) {
        return new CastPlaybackEventDispatcher(castEventDispatcher,
                castDeviceStateEventDispatcher,
                customStateParser);
    }

    @Provides
    AdBreakStateParser providesAdBreakParser(CrashlyticsWrapper crashlyticsWrapper) {
        return new AdBreakStateParser(crashlyticsWrapper);
    }

    @Provides
    ContentBreakInfoParser providesContentBreakInfoParser(CrashlyticsWrapper crashlyticsWrapper) {
        return new ContentBreakInfoParser(crashlyticsWrapper);
    }

    // The same check-and-store pattern: CastAdEventDispatcher and CastAdMarkerEventDispatcher
    // share one CastContentData even though this method is not @Singleton.
    @Provides
    CastContentData provideCastContentData() {
        SingleInstanceContainer singleInstanceContainer = getSingleInstanceContainer();
        CastContentData castContentData = singleInstanceContainer.getCastContentData();
        if (castContentData == null) {
            castContentData = new CastContentData();
            singleInstanceContainer.setCastContentData(castContentData);
        }
        return castContentData;
    }

    @Provides
    CustomStateParser providesCustomStateParser(CrashlyticsWrapper crashlyticsWrapper) {
        return new CustomStateParser(crashlyticsWrapper);
    }

    // Not @Singleton, so each of the four dispatchers that depend on it receives a separate
    // CastEventDispatcher.
    @Provides
    CastEventDispatcher providesCastEventDispatcher(
        GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper, CastContext castContext) {
        return new CastEventDispatcher(googlePlayAvailabilityWrapper, castContext);
    }

    @Provides
    CastTrackingInfoParser provideCastTrackingInfoParser(CrashlyticsWrapper crashlyticsWrapper) {
        return new CastTrackingInfoParser(crashlyticsWrapper);
    }
}
