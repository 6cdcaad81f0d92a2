/*
 * Tests two ProfilesRepositoryImpl flows, using real shared-preference persisters under
 * Robolectric and reflection-based fakes for the collaborators these flows leave alone. Profile
 * activation always returns fixed tokens, the user repository fake keeps the user in a field, and
 * pins live in a map keyed by user and profile id, so each test reads its results straight from
 * that state. The app scope is created already cancelled, so any work launched on it is cancelled
 * at once.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.error.PinInvalidException
import com.valbelio.itvplayer.core.domain.repositories.ProfilesPinPersister
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.ActiveProfileService
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileSuccess
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.dataaccess.storage.BiometricEnabledPersister
import com.valbelio.itvplayer.dataaccess.storage.ProfilePersister
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilesRepositoryImplTest {

    /**
     * Robolectric gives each test a fresh application context, so stored values do not carry over
     * between tests.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("storage", Context.MODE_PRIVATE)
    /**
     * The writer and reader share one preferences file, so the test reads back whatever the
     * repository writes.
     */
    private val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
    private val reader = SharedPrefsReader(preferences, SharedPreferenceKeys())

    /**
     * A signed-in user whose access token "tok" activation replaces; its id u-7 forms the pin
     * keys.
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
     * The user held by the user repository fake; activation writes the updated user here.
     */
    private var storedUser: User? = user
    private val mainProfile = MainProfile("p-1", "Main", ProtectionLevel.PROFILE_ONLY)
    /**
     * Pins keyed as userId/profileId.
     */
    private val pins = mutableMapOf<String, String>()
    /**
     * The fixed result of every activation, with new raw tokens so the test can see the swap.
     */
    private val newTokens = ActivateProfileSuccess(
        AccessToken("profile-tok", "u-7", 0L), user.idToken, RefreshToken("profile-r")
    )

    /**
     * Builds a dynamic proxy for interface T that passes each method name and its arguments to
     * answer. When answer gives null, it falls back to false for a boolean, Unconfined for a
     * dispatcher, and null otherwise.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                // A primitive boolean return cannot be null, and a proxy returning null for it
                // would throw, so it gets false.
                java.lang.Boolean.TYPE -> false
                // Members that return a dispatcher get Unconfined, so the repository's work runs
                // on the test thread.
                CoroutineDispatcher::class.java -> Dispatchers.Unconfined
                else -> null
            }
        } as T

    /**
     * The dispatcher fake answers any getter that returns a CoroutineDispatcher with Unconfined,
     * through the fallback in fake.
     */
    private val repository = ProfilesRepositoryImpl(
        connectionMonitor = fake(),
        profilesService = fake(),
        userProfileService = fake(),
        activeProfileService = object : ActiveProfileService {
            // Ignores the pin and the profile, and always succeeds with newTokens.
            override suspend fun activateProfile(pin: String?, user: User, profileId: String) =
                ActivateProfileStatus.Success(newTokens)
        },
        userRepository = fake<UserRepository> { name, args ->
            when (name) {
                "getUser" -> storedUser
                "updateUser" -> { storedUser = args!![0] as User; Unit }
                else -> null
            }
        },
        profileLocalDataSource = fake { name, _ -> if (name == "getUserProfiles") listOf(mainProfile) else null },
        profilesPinPersister = object : ProfilesPinPersister {
            // A pin that was never saved reads as null.
            override suspend fun readPin(userId: String, profileId: String) = pins["$userId/$profileId"]
            // savePin and clearAll report true whatever the map returned.
            override suspend fun savePin(userId: String, profileId: String, pin: String) =
                pins.put("$userId/$profileId", pin).let { true }
            override suspend fun clearAll() = pins.clear().let { true }
        },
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

    @Test
    fun `activating a profile takes its tokens, keeps its pin and stores it as the active profile`() = runBlocking {
        val profile = MainProfile("p-1", "Main", ProtectionLevel.PROFILE_ONLY)

        // Returns true on success; the checks below read each effect from the fakes' state and
        // from the preferences.
        assertTrue(repository.activateAndSelectProfile(profile, "1234"))

        assertEquals(profile, repository.selectedProfile.value)
        // The active profile id is persisted to shared preferences through the real writer.
        assertEquals("p-1", reader.getActiveProfileId())
        // The stored user now carries the profile's access token instead of "tok".
        assertEquals("profile-tok", storedUser!!.accessToken.rawValue)
        assertEquals("1234", pins["u-7/p-1"])
    }

    @Test
    fun `deleting the pin with a wrong one fails before the server and keeps the stored pin`() = runBlocking {
        // Seeds the pin of the main profile that the local data source returns.
        pins["u-7/p-1"] = "1234"

        // The error comes back inside the Result rather than being thrown.
        assertTrue(repository.deleteUserPin("9999").exceptionOrNull() is PinInvalidException)

        assertEquals("1234", pins["u-7/p-1"])
    }
}
