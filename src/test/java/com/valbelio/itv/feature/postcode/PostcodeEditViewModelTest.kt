/*
 * Runs PostcodeEditViewModel directly over an in-memory repository whose update outcome each test
 * sets, the real validator, Unconfined dispatchers and a tracker proxy that returns null for every
 * call. Checks the field states that checkPostcode gives, the trimming and success event of
 * savePostcode, and how a failed update maps to an error type.
 */
package com.valbelio.itv.feature.postcode

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel.Event
import com.valbelio.itvplayer.core.domain.error.PostcodeValidationException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.core.model.postcode.PostcodeResult
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidatorImpl
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostcodeEditViewModelTest {

    /**
     * The outcome updatePostcode returns, reassigned by tests before saving. saved records each
     * postcode passed in, whatever the outcome.
     */
    private var updateResult: Result<Unit> = Result.success(Unit)
    private val saved = mutableListOf<String>()

    private val repository = object : PostcodeRepository {
        override suspend fun getPostcode() = Result.success(PostcodeResult("", false))
        override suspend fun updatePostcode(postcode: String): Result<Unit> = updateResult.also { saved += postcode }
    }

    /**
     * An empty SavedStateHandle: the model gets no "postcode" entry.
     */
    private val model = PostcodeEditViewModel(
        SavedStateHandle(),
        repository,
        PostcodeValidatorImpl(),
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserJourneyTracker::class.java)) { _, _, _ -> null } as UserJourneyTracker,
    )

    /**
     * Idles the main looper so work the save posted completes, then returns the state snapshot.
     */
    private fun save(postcode: String): PostcodeEditViewModel.UiState {
        model.savePostcode(postcode)
        shadowOf(Looper.getMainLooper()).idle()
        return model.uiState.value
    }

    @Test
    fun `an entered postcode is checked, then saved trimmed`() {
        // Checking only sets postcodeState. Nothing reaches the repository until save.
        model.checkPostcode("AB-1")
        assertEquals(InputFieldState.ValidationError, model.uiState.value.postcodeState)
        model.checkPostcode("SW1A 1AA")
        assertEquals(InputFieldState.Success, model.uiState.value.postcodeState)

        // The spaces around the value are dropped before the repository sees it, and
        // savingPostcode is back to false once the update has returned.
        val state = save(" SW1A 1AA ")
        assertEquals(listOf("SW1A 1AA"), saved)
        assertEquals(listOf<Event>(Event.PostcodeUpdateSuccess), state.events)
        assertEquals(false, state.savingPostcode)
    }

    @Test
    fun `a rejected postcode marks the field, any other failure is a generic error`() {
        updateResult = Result.failure(PostcodeValidationException(0))
        val rejected = save("ZZ1 1ZZ")
        assertEquals(Event.ErrorType.INVALID_POSTCODE, (rejected.events.single() as Event.PostcodeUpdateFailure).errorType)
        assertEquals(InputFieldState.SubmissionError, rejected.postcodeState)

        // Handling the ERROR event clears the first failure, so the next save's events hold only
        // the new one and single() holds.
        model.handleEvent(Event.EventType.ERROR)
        updateResult = Result.failure(IOException())
        val failed = save("ZZ1 1ZZ")
        assertEquals(Event.ErrorType.GENERIC_ERROR, (failed.events.single() as Event.PostcodeUpdateFailure).errorType)
    }
}
