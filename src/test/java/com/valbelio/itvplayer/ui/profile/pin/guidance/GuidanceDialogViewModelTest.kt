/*
 * Checks the guidance dialog's PIN check against a real ProfilesRepositoryImpl. The repository is
 * backed by Robolectric shared preferences and a DataStore file of pins, and every other
 * collaborator is a reflective fake. The test saves a PIN for user u-7 and profile p-1, waits
 * until the view model reports protection, then sends a wrong PIN and the right one through
 * WatchNow. It reads the single event each one produces. await polls by idling the main looper,
 * because results come back from Dispatchers.IO and the main thread.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.dataaccess.repositories.ProfilesRepositoryImpl
import com.valbelio.itvplayer.dataaccess.storage.BiometricEnabledPersister
import com.valbelio.itvplayer.dataaccess.storage.ProfilePersister
import com.valbelio.itvplayer.dependencies.android.datastore.profiles.ProfilesPinPersisterImpl
import com.valbelio.itvplayer.dependencies.android.datastore.profiles.UserProfilePinsSerializer
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The guidance dialog's PIN check, through the profiles repository and the stored pins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidanceDialogViewModelTest {

    /**
     * Writer and reader share the one "storage" preferences file, so the persisters built on them
     * see each other's writes.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE)
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())
    /**
     * The DataStore runs in this scope. tearDown cancels its Job so the store's coroutines end
     * with the test.
     */
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * User id u-7 is the id the pin is saved under. The fake UserRepository returns this user from
     * getUser.
     */
    private val user = AccessToken("tok", "u-7", 0L).let { access ->
        val refresh = RefreshToken("r")
        User(
            accessToken = access,
            idToken = IdToken("i", "u-7", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-7",
            hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }
    /**
     * The only profile getUserProfiles lists. Its id p-1 matches the saved pin.
     */
    private val mainProfile = MainProfile("p-1", "Main", ProtectionLevel.PROFILE_ONLY)

    /**
     * Builds a proxy for interface T. answer gets the method name, and a non-null result from it
     * is returned as is. Otherwise boolean methods give false, CoroutineDispatcher getters give
     * Dispatchers.Unconfined, and everything else gives null.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                // A proxy cannot return null for a primitive boolean, so boolean methods default
                // to false.
                java.lang.Boolean.TYPE -> false
                // Dispatcher getters run work inline on the calling thread.
                CoroutineDispatcher::class.java -> Dispatchers.Unconfined
                else -> null
            }
        } as T

    /**
     * A real pin store: ProfilesPinPersisterImpl over guidance_pins.pb in the app's files
     * directory, using UserProfilePinsSerializer.
     */
    private val pinPersister = ProfilesPinPersisterImpl(
        DataStoreFactory.create(
            serializer = UserProfilePinsSerializer,
            scope = storeScope,
            produceFile = { context.dataStoreFile("guidance_pins.pb") },
        ),
        fake<Logger>(),
    )

    /**
     * getUser and getUserProfiles are the only answers given. refreshUserUseCase throws if
     * invoked. appScope's Job is cancelled before use, so coroutines launched in it are cancelled
     * at once.
     */
    private val repository = ProfilesRepositoryImpl(
        connectionMonitor = fake(),
        profilesService = fake(),
        userProfileService = fake(),
        activeProfileService = fake(),
        userRepository = fake<UserRepository> { if (it == "getUser") user else null },
        profileLocalDataSource = fake<ProfileLocalDataSource> { if (it == "getUserProfiles") listOf(mainProfile) else null },
        profilesPinPersister = pinPersister,
        profilePersister = ProfilePersister(writer, reader),
        biometricEnabledPersister = BiometricEnabledPersister(writer, reader),
        persistenceReader = reader,
        persistenceWriter = writer,
        accountManager = fake(),
        refreshUserUseCase = { error("no refresh expected") },
        devFlagsProvider = fake(),
        dispatcher = fake(),
        appScope = CoroutineScope(Job().apply { cancel() }),
    )

    @After
    fun tearDown() {
        // Stops the DataStore's coroutines on Dispatchers.IO after each test.
        storeScope.coroutineContext[Job]!!.cancel()
    }

    /**
     * Tries up to 500 times, with a 10 ms sleep after each miss (about five seconds plus idle
     * time). It returns the first non-null value. Idling comes first so main-thread work posted
     * since the last try has run.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        // Reached only if value stayed null on every try.
        error("timed out")
    }

    /**
     * Takes the first pending event and passes its uniqueId to handleEvent. The second awaitEvent
     * relies on this to see the next event rather than the same one.
     */
    private fun GuidanceDialogViewModel.awaitEvent(): Event =
        await { uiState.events.firstOrNull() }.also { handleEvent(it.uniqueId) }

    @Test
    fun `watching with a protected profile takes only the stored pin`() {
        // runBlocking returns only after the pin is written, before the view model is created.
        runBlocking { pinPersister.savePin("u-7", "p-1", "1234") }
        val viewModel = GuidanceDialogViewModel(repository, CurrentProfileObserver(repository), fake(), fake())
        // isPinProtected is loaded asynchronously from the repository and pin store, so WatchNow
        // is sent only once it reads true.
        await { viewModel.uiState.isPinProtected }

        viewModel.onAction(GuidanceDialogViewModel.UiAction.WatchNow("9999"))
        val refused = viewModel.awaitEvent()
        assertTrue(refused is Event.Error)
        // The wrong four-digit PIN is refused with profile_pin_length_error.
        assertEquals(R.string.profile_pin_length_error, refused.error)

        viewModel.onAction(GuidanceDialogViewModel.UiAction.WatchNow("1234"))
        // The PIN stored for p-1 yields Success.
        assertTrue(viewModel.awaitEvent() is Event.Success)
    }
}
