/*
 * Checks that MainPresenterImpl, once created, passes a clip play request made through the screen
 * navigator on to the playback attempt manager. Almost every collaborator is an inert proxy; the
 * navigator, both attempt managers and the subscription restore use case are real classes wired to
 * inert or lightly stubbed dependencies. The view proxy hands out a lifecycle owner held at
 * RESUMED, the navigator instance is shared by the presenter and the test, and the test must call
 * onCreate before tryToPlay and idle the main looper before asserting.
 */
package com.valbelio.itvplayer.ui.main

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import com.valbelio.itvplayer.core.domain.registration.RefreshUserUseCase
import com.valbelio.itvplayer.core.domain.subscription.DeleteRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetCurrentSubscriptionUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionSupportedUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.RestoreUnacknowledgePurchasesUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscribeUserUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionActivationDataFactory
import com.valbelio.itvplayer.core.domain.subscription.VerifySubscriptionLinkToUserUseCase
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainPresenterImplTest {

    /**
     * One entry per startChecks call, holding its first two arguments in order.
     */
    private val playChecks = mutableListOf<List<Any?>>()

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the registry's main-thread checks, and RESUMED lets any
        // lifecycle-bound work started by the presenter run at once.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Kept as a field so the test can call tryToPlay on the same instance the presenter was built
     * with.
     */
    private val navigator = MainScreenNavigatorImpl(inert(), DeepLinkMainMapper(DeepLinkMapper(), AppLinkMapper()), inert())

    /**
     * Shared by several subscription use cases: subscriptions report unsupported and the purchase
     * state is a flow holding null; every other method gets the inert zero value.
     */
    private val billing = inert<BillingRepository> { name, _ ->
        when (name) {
            "isSubscriptionSupported" -> false
            "getPurchaseState" -> MutableStateFlow(null)
            else -> null
        }
    }

    /**
     * Only getLifecycleOwner is answered on the view; every other view call returns its zero
     * value.
     */
    private val presenter = MainPresenterImpl(
        view = inert { name, _ -> if (name == "getLifecycleOwner") owner else null },
        mainScreenNavigator = navigator,
        userSession = inert(),
        playbackAttemptManager = inert<PlaybackAttemptManager> { name, args ->
            if (name == "startChecks") playChecks += args.take(2)
            // Returning null makes the inert helper fall back to the zero value for startChecks'
            // return type.
            null
        },
        downloadAttemptManager = AttemptManager(ChecksProvider(emptyList()), inert(), {}, {}),
        downloadAttemptStateRestorer = inert(),
        deviceSizeProvider = inert(),
        mainCastingPresenter = inert(),
        introductionsManager = inert(),
        ratingPresenter = inert(),
        playerErrorPresenter = inert(),
        downloadErrorPresenter = inert(),
        accessibilityPresenter = inert(),
        userJourneyTracker = inert(),
        premiumInfoProvider = inert(),
        productionRepository = inert(),
        shortFormRepository = inert(),
        persistentStorageWriter = inert(),
        persistentStorageReader = inert(),
        downloadTracker = inert(),
        schedulersApplier = inert(),
        addToMyListAttemptManager = AttemptManager(ChecksProvider(emptyList()), inert(), {}, {}),
        addToMyListAttemptStateRestorer = inert(),
        dialogNavigator = inert(),
        accountManager = inert(),
        devFlagsProvider = inert(),
        restoreUnacknowledgePurchasesUseCase = RestoreUnacknowledgePurchasesUseCase(
            inert(), ObservePurchasesUseCase(billing), VerifySubscriptionLinkToUserUseCase(inert(), inert()),
            GetSubscriptionSupportedUseCase(billing, inert<CoroutinesDispatcherProvider> { _, _ -> Dispatchers.Unconfined }),
            GetCurrentSubscriptionUseCase(billing), GetRestoreSubscriptionInfoUseCase(inert()),
            SubscribeUserUseCase(inert(), inert()), SubscriptionActivationDataFactory(),
            DeleteRestoreSubscriptionInfoUseCase(inert()), RefreshUserUseCase(inert(), inert(), inert()),
            inert(), inert(), billing,
        ),
    )

    @Test
    fun `a clip play request from the navigator reaches the playback attempt manager once created`() {
        val clip = Clip("c1", "Clip", 0L, "", "", "", null, emptyList())

        // The request below only reaches the manager because the presenter was created first.
        presenter.onCreate()
        navigator.tryToPlay(clip, 5_000L)
        // Runs any work the presenter posted to the main looper, so the recorded calls are
        // complete before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one startChecks call carrying the same clip and the position 5_000.
        assertEquals(listOf(listOf<Any?>(clip, 5_000L)), playChecks)
    }
}
