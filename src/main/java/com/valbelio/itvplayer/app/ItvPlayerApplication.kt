/*
 * Application class that Hilt injects, which sets up logging, tracking, remote config, casting,
 * notifications, Braze in-app message handling, billing and device registration when the main
 * process starts, and gives WorkManager a worker factory. All setup happens in onCreate as one
 * fixed sequence of calls on the injected collaborators, ending with the presenter. Most steps
 * depend only on the fields Hilt fills in during the superclass onCreate. In any other process the
 * fields are still injected, but none of the setup runs.
 */
package com.valbelio.itvplayer.app

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.app.braze.BrazeInAppMessageListener
import com.valbelio.itvplayer.app.braze.BrazeInAppMessageOnClickListener
import com.valbelio.itvplayer.app.braze.NotificationChannelCreator
import com.valbelio.itvplayer.app.tracking.UserJourneyTrackerInitializer
import com.valbelio.itvplayer.app.tracking.ace.AppHttpRequestTracker
import com.valbelio.itvplayer.appsflyer.AppsFlyerCore
import com.valbelio.itvplayer.appsflyer.AppsFlyerUserJourneyTracker
import com.valbelio.itvplayer.conviva.ConvivaAnalyticsWrapper
import com.valbelio.itvplayer.core.cast.CastInitializer
import com.valbelio.itvplayer.core.domain.ApplicationInitializer
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.deviceregistry.RegisterDeviceUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.evrato.EvratoProvider
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.data.billing.AmazonBillingRepository
import com.valbelio.itvplayer.dependencies.android.logging.Logcat
import com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer
import com.valbelio.itvplayer.features.tracking.UserTrackerRegistrar as JourneyTrackerRegistrar
import com.valbelio.itvplayer.shared.crashlytics.CrashlyticsWrapper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLifecycleObserver
import unnamed.NavigationEventHandler

/**
 * Hilt generates the Hilt_ItvPlayerApplication base class and performs field injection inside its
 * onCreate, so no lateinit field below can be read before super.onCreate() returns.
 */
@HiltAndroidApp(Application::class)
class ItvPlayerApplication : Hilt_ItvPlayerApplication(), Configuration.Provider {

    /**
     * Used twice in onCreate: loggers are registered on it first, and initialize() is called only
     * later, after remote config, request tracking and RxJava setup.
     */
    @Inject lateinit var applicationInitializer: ApplicationInitializer

    /**
     * The journey tracker that the older view models send to, as the root ApplicationInitializer registers its trackers
     * (that initializer's advertising id part needs a storage writer the graph lacks).
     */
    @Inject lateinit var journeyTrackerRegistrar: JourneyTrackerRegistrar

    @Inject internal lateinit var appsFlyerUserJourneyTracker: AppsFlyerUserJourneyTracker

    @Inject lateinit var userJourneyTrackerInitializer: UserJourneyTrackerInitializer

    @Inject internal lateinit var castInitializer: CastInitializer

    @Inject internal lateinit var notificationChannelCreator: NotificationChannelCreator

    @Inject lateinit var notificationInitializer: NotificationInitializer

    /**
     * Used only to launch device registration, so that call runs without blocking onCreate.
     */
    @Inject lateinit var appScope: CoroutineScope

    @Inject lateinit var deviceRegistryUseCase: RegisterDeviceUseCase

    @Inject lateinit var accountManager: ItvAccountManager

    @Inject lateinit var presenter: AppPresenter

    @Inject lateinit var userSession: UserSession

    @Inject internal lateinit var pendingSessionTokenInvalidationOrchestrator: PendingSessionTokenInvalidationOrchestrator

    @Inject lateinit var subscriptionOffersRepository: SubscriptionOffersRepository

    @Inject lateinit var trackingServicesReviewer: TrackingServicesReviewer

    @Inject lateinit var evratoProvider: EvratoProvider

    /**
     * Only the Amazon implementation gets an explicit register() call at startup; any other
     * implementation is left untouched here.
     */
    @Inject lateinit var billingRepository: BillingRepository

    @Inject lateinit var convivaAnalyticsWrapper: ConvivaAnalyticsWrapper

    @Inject internal lateinit var appsFlyerCore: AppsFlyerCore

    @Inject internal lateinit var appConfigProvider: AppConfigProvider

    @Inject lateinit var appHttpRequestTracker: AppHttpRequestTracker

    @Inject lateinit var workerFactory: HiltWorkerFactory

    @Inject lateinit var appConfigFlagReader: AppConfigFlagReader

    @Inject internal lateinit var userJourneyTracker: UserJourneyTracker

    @Inject lateinit var devFlagsProvider: DevFlagsProvider

    /**
     * Because the class implements Configuration.Provider, WorkManager builds its configuration
     * from this getter. The Hilt worker factory lets workers receive injected constructor
     * arguments, and the getter builds a new Configuration on each read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Must stay first: it triggers injection, and any access to an injected field before this
        // point throws UninitializedPropertyAccessException.
        super.onCreate()
        // Any process other than the main one, such as a separate service process, stops here, so
        // trackers, SDK listeners and coroutines are never set up twice.
        if (!Utils.isMainProcess(this)) return

        // Logcat goes to DebugLog before anything else, so every later step can log.
        DebugLog.initialize(Logcat())
        // The list is turned into an array so it can be spread into the vararg parameter, and both
        // Logcat and Crashlytics output are registered.
        listOf<Logger>(
            Logcat(),
            CrashlyticsWrapper()
        ).toTypedArray().let { applicationInitializer.registerLoggers(*it) }
        // The AppsFlyer tracker is registered before applicationInitializer.initialize() runs, so
        // it is already present when initialization starts.
        journeyTrackerRegistrar.register(appsFlyerUserJourneyTracker)
        appConfigProvider.initialize()
        appHttpRequestTracker.start()
        RxJavaSetup.setup()
        applicationInitializer.initialize()
        pendingSessionTokenInvalidationOrchestrator.start()

        // Loading the account depends on a development flag; when the flag is off, no account is
        // loaded at startup.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            accountManager.loadAccount()
        }
        userJourneyTrackerInitializer.initialize()
        castInitializer.initialize()
        StrictModeController.enableInDebug()
        notificationChannelCreator.setUpNotificationChannels(this)
        notificationInitializer.initialize()
        // Int.MAX_VALUE is above every Android log priority, so the Braze SDK's own log output is
        // suppressed.
        BrazeLogger.logLevel = Int.MAX_VALUE

        // Braze in-app messages are not registered while the player is shown
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true,
                hashSetOf(
                    PlayerActivity::class.java
                )
            )
        )

        // Both defaults are read before the custom setters below, so each wrapper gets the
        // listener that was active before this replacement.
        val defaultInAppMessageManagerListener = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
        val defaultOnClickListener = BrazeInAppMessageManager.getInstance().htmlInAppMessageActionListener

        val customInAppMessageManagerListener = BrazeInAppMessageListener(
            original = defaultInAppMessageManagerListener,
            userJourneyTracker = userJourneyTracker,
            appConfigFlagReader = appConfigFlagReader,
        )

        val customOnClickListener = BrazeInAppMessageOnClickListener(
            defaultHtmlInAppMessageActionListener = defaultOnClickListener,
            userJourneyTracker = userJourneyTracker
        )

        // From here on, in-app message events go to the wrapper, which holds the original
        // listener.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(customInAppMessageManagerListener)

        BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(customOnClickListener)

        (billingRepository as? AmazonBillingRepository)?.register()

        // ProcessLifecycleOwner reports foreground and background changes for the whole app, not
        // for any one activity.
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(AppLifecycleObserver(this))
        trackingServicesReviewer.setupTrackingServices()
        convivaAnalyticsWrapper.init(applicationContext)
        appsFlyerCore.registerForDeepLinks(NavigationEventHandler(this, 1))

        // Registration runs asynchronously, so the Evrato setup and presenter.onCreate() below can
        // run before it finishes.
        appScope.launch {
            deviceRegistryUseCase()
        }
        evratoProvider.initialize()

        // Called last, after every service above has been set up.
        presenter.onCreate()
    }
}
