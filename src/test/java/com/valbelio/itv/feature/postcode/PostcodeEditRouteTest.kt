package com.valbelio.itv.feature.postcode

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.core.model.postcode.PostcodeResult
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidatorImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The postcode edit screen on its view model: the postcode it was given is shown, checked and saved on Continue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h2400dp")
class PostcodeEditRouteTest {

    @Test
    fun `continue saves the postcode the screen was given and queues the success`() {
        val saved = mutableListOf<String>()
        val repository = object : PostcodeRepository {
            override suspend fun getPostcode() = Result.success(PostcodeResult("", false))
            override suspend fun updatePostcode(postcode: String): Result<Unit> = Result.success(Unit).also { saved += postcode }
        }
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        }
        val model = PostcodeEditViewModel(
            SavedStateHandle(mapOf("postcode" to "SW1A 1AA")), repository, PostcodeValidatorImpl(),
            Dispatchers.Unconfined, Dispatchers.Unconfined, tracker,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ItvTheme {
                PostcodeEditRoute(
                    info = WindowInfo(isTablet = false), isFromSettings = false, onSettingsSuccess = {}, onBack = {},
                    onSignUpSuccess = {}, onSuccess = {}, model = model,
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes += it.text to node }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { nodes += it.text to node }
            node.children.forEach(::collect)
        }
        collect((composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(nodes.map { it.first }.containsAll(listOf("Please tell us your full postcode", "Postcode", "SW1A 1AA")))

        val label = nodes.first { it.first == "CONTINUE" }.second
        val button = generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("SW1A 1AA"), saved)
        assertEquals(listOf<PostcodeEditViewModel.Event>(PostcodeEditViewModel.Event.PostcodeUpdateSuccess), model.uiState.value.events)
    }
}
