/*
 * Builds PreTxViewModel for one legacy id over the real remind-me HTTP service, pointed at a
 * MockWebServer. Its pre-TX repository always returns one item, and the signed-in user's access
 * token is sent by the service. Each test queues server responses in order: the first answers the
 * reminder lookup made when the page loads, and the second answers the PUT made on remind me.
 * State is read by polling the view model's flows with await and by taking requests from the
 * server. An id that is not in the repository's list leads to a navigation event to the programme
 * page.
 */
package com.valbelio.itvplayer.feature.pretx

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.app.di.dataaccess.DataAccessModule
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretx.PreTxUseCaseImpl
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandlerImpl
import com.valbelio.itvplayer.core.domain.pretxreminder.ReminderNotifPromptHandlerImpl
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.dataaccess.repositories.PreTxReminderRepositoryImpl
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProviderImpl
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeApiFactoryImpl
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeServiceImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.TileTrackingDataCreator
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pre-TX page shows a coming-soon programme and sets its reminder through the remind-me service on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreTxViewModelTest {

    /**
     * One server per test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /**
     * Its token tok is expected back as the Bearer header, and its user id u1 in the request
     * paths.
     */
    private val access = AccessToken("tok", "u1", 0L)
    private val user = User(
        accessToken = access,
        idToken = IdToken("i", "u1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
        refreshToken = RefreshToken("r"),
        scopedTokens = ScopedTokens.createFromLegacyTokens(access, RefreshToken("r")),
        firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u1",
        hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
        subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
        isUnder18 = false, hasMissingUserData = false,
    )

    /**
     * Legacy id L1 matches the id the tests open, and ccid c1 ends the reminder paths.
     */
    private val item = PreTxItem(
        ccid = "c1", brandLegacyId = null, legacyId = "L1", imageUrl = "https://img/p", trailerUrl = null,
        trailerDurationSeconds = null, title = "Coming Soon Show", brandTitle = null, isLiveEvent = false,
        isLiveWorldCup = false, tier = Tier.Free, metaData = null, strapline = null, shortStrapline = null,
        synopses = "A new drama", shortSynopses = "A new drama", hasPreviousSeries = false, shouldShowRemindMe = true,
        seriesNumber = null,
    )

    /**
     * The legacy id goes into the saved state under legacyId and selects the programme to show.
     */
    private fun viewModel(legacyId: String): PreTxViewModel {
        val properties = fake<ApplicationProperties> {
            // Only the content base URL answers, pointing at the mock server's /content/ path, so
            // every remind-me request reaches that server.
            if (it.name == "getContentBaseUrl") server.url("/content/").toString() else null
        }
        val service = PreTxRemindMeServiceImpl(PreTxRemindMeApiFactoryImpl(OkHttpClient(), properties).create())
        // The repository is wrapped by DataAccessModule's provider method before it reaches the
        // reminder handler.
        val reminders = DataAccessModule().providesPreTxReminderRepository(PreTxReminderRepositoryImpl(service))
        val preTx = object : PreTxRepository {
            // Always returns the one item, so only L1 is a known programme.
            override suspend fun getPreTx() = Result.success(listOf(item))
        }
        val resources = ResourceProviderImpl(ApplicationProvider.getApplicationContext<Application>().resources)
        return PreTxViewModel(
            SavedStateHandle(mapOf("legacyId" to legacyId)),
            fake { if (it.name == "isRemindMeFeatureEnabled") true else null },
            PreTxUseCaseImpl(preTx),
            PreTxDataCreator(fake(), resources),
            fake(),
            PreTxImpressionTracker(fake(), TileTrackingDataCreator()),
            resources,
            fake(),
            fake<UserRepository> { if (it.name == "getUser") user else null },
            PretxReminderHandlerImpl(reminders),
            CountDownTimer(fake()),
            fake(),
            ReminderNotifPromptHandlerImpl(fake { if (it.name == "isEnabled") true else null }),
            Dispatchers.IO,
            fake(),
        )
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper before each read, and returns the
     * first non-null read, else fails.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The hero's CTA types, or null while the state is not Content.
     */
    private fun PreTxViewModel.ctas(): List<CtaType>? =
        (uiState.value as? PreTxUIState.Content)?.data?.heroData?.ctaList?.map { it.type }

    @Test
    fun `the programme is shown with remind me, and remind me sets the reminder`() {
        // The first response, a 404 to the lookup on load, leaves the reminder unset so remind me
        // shows; the second, a JSON body, answers the PUT.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"userId":"u1","ccid":"c1"}"""))
        val viewModel = viewModel("L1")

        val content = await { viewModel.uiState.value as? PreTxUIState.Content }
        assertEquals("Coming Soon Show", content.data.heroData.titleText)
        assertEquals(listOf(CtaType.REMIND_ME), viewModel.ctas())
        // takeRequest returns requests in the order they arrived; this first one is the lookup,
        // whose path is the base path, then the user id, then the ccid.
        assertEquals("/content/users/u1/reminders/c1", server.takeRequest().path)

        viewModel.onCtaClick(CtaType.REMIND_ME)

        // Waits until the CTA turns into REMINDER_SET after the PUT succeeds.
        await { viewModel.ctas()?.takeIf { it == listOf(CtaType.REMINDER_SET) } }
        val put = server.takeRequest()
        assertEquals("PUT /content/users/u1/reminders/c1", "${put.method} ${put.path}")
        assertEquals("Bearer tok", put.getHeader("Authorization"))
        // The loading flag is cleared once the reminder is set.
        assertEquals(false, viewModel.showReminderLoading.value)
    }

    @Test
    fun `a refused reminder keeps remind me, and an unknown programme hands over to the programme page`() {
        server.enqueue(MockResponse().setResponseCode(404))
        // The PUT is answered with a 500, so setting the reminder fails.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel("L1")
        await { viewModel.uiState.value as? PreTxUIState.Content }

        viewModel.onCtaClick(CtaType.REMIND_ME)
        // Waits for the PUT to reach the server first; the loading flag starts out false, so
        // checking it alone could pass before the click's work began.
        await { server.requestCount.takeIf { it == 2 } }
        await { viewModel.showReminderLoading.value.takeIf { !it } }
        // After the failure the CTA is still remind me.
        assertEquals(listOf(CtaType.REMIND_ME), viewModel.ctas())

        // L9 is not in the repository's list, so instead of content the view model emits a
        // navigation event to that programme's page with both flags false.
        val unknown = viewModel("L9")
        val event = await { unknown.navigationEvent.value }
        assertEquals(NavigationEvent.Programme("L9", selectLatestSeries = false, isEpisodeDeeplink = false), event)
    }
}
