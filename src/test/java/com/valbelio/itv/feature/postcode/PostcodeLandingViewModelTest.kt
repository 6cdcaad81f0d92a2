/*
 * Builds PostcodeLandingViewModel over an in-memory repository whose stored postcode and update
 * outcome the tests set, plus an ApplicationProperties proxy that returns null for every call. The
 * model loads the stored postcode when created, so landing() idles the main looper before
 * returning it. dismissWithValue then saves the shown postcode. The outcome decides between an
 * onward event, an invalid flag, a failure event and a signed-out event.
 */
package com.valbelio.itv.feature.postcode

import android.os.Looper
import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel.PostcodeLandingEvent
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.error.PostcodeValidationException
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.core.model.postcode.PostcodeResult
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostcodeLandingViewModelTest {

    /**
     * Read when a model is created. A test reassigns it and calls landing() again to start a fresh
     * model over it.
     */
    private var stored: Result<PostcodeResult> = Result.success(PostcodeResult("SW1A 1AA", true))
    private var updateResult: Result<Unit> = Result.success(Unit)
    private val saved = mutableListOf<String>()

    private val repository = object : PostcodeRepository {
        override suspend fun getPostcode() = stored
        override suspend fun updatePostcode(postcode: String): Result<Unit> = updateResult.also { saved += postcode }
    }

    private fun landing(): PostcodeLandingViewModel {
        val properties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationProperties::class.java)) { _, _, _ -> null }
        return PostcodeLandingViewModel(repository, properties as ApplicationProperties).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the stored postcode is shown, and confirming it saves it and goes on`() {
        val model = landing()
        assertEquals("SW1A 1AA", model.uiState.postcode)
        assertEquals(false, model.uiState.isLoading)

        // Confirms the shown postcode. The repository records it as saved.
        model.dismissWithValue()
        idle()

        assertEquals(listOf("SW1A 1AA"), saved)
        assertEquals(listOf(PostcodeLandingEvent.SkipPostcodeCheck()), model.uiState.events)
    }

    @Test
    fun `a rejected postcode shows as not recognised, another failure offers a retry, a signed-out user leaves`() {
        val model = landing()
        updateResult = Result.failure(PostcodeValidationException(0))
        model.dismissWithValue()
        idle()
        // A rejected postcode sets isValid to false and queues no event. The IOException that
        // follows instead queues one PostcodeUpdateFailure and ends loading.
        assertEquals(false, model.uiState.isValid)
        assertEquals(emptyList<PostcodeLandingEvent>(), model.uiState.events)

        updateResult = Result.failure(IOException())
        model.dismissWithValue()
        idle()
        assertEquals(true, model.uiState.events.single() is PostcodeLandingEvent.PostcodeUpdateFailure)
        assertEquals(false, model.uiState.isLoading)

        // When the load fails with UserNotSignedInException, a new model queues UserLoggedOut
        // right after creation.
        stored = Result.failure(UserNotSignedInException())
        assertEquals(listOf(PostcodeLandingEvent.UserLoggedOut()), landing().uiState.events)
    }
}
