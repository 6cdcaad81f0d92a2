/*
 * Composes NewsRegionPickerScreen inside ItvTheme on a bare ComponentActivity, with a view model
 * whose user repository reports SignedOut and whose tracker drops every event. The screen is then
 * read through Compose semantics rather than views. Texts are gathered depth-first from the
 * unmerged semantics tree, so their order follows the tree and the heading comes first. A region
 * is chosen by invoking the OnClick action of the nearest clickable ancestor of its name. The
 * result is read back from the same SharedPreferences file the SharedPrefsWriter wraps.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker the news region fragment shows: heading, regions, sign-in box for a signed-out user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h2400dp")
class NewsRegionPickerScreenTest {

    @Test
    fun `a signed-out user sees every region and the sign-in box, and a tapped region is stored`() {
        // setup() takes the activity through create, start and resume, so the content set below
        // attaches to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The one private file both the writer and the final assertion use, so the read sees what
        // the tile click stored.
        val preferences = activity.getSharedPreferences("regions", Context.MODE_PRIVATE)
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        }
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        val model = NewsRegionPickerViewModel(users, SharedPrefsWriter(preferences, SharedPreferenceKeys()), tracker)
        activity.setContent { ItvTheme { NewsRegionPickerScreen(model) } }
        // Runs the work queued on the main looper, including composition, before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent adds a ComposeView as the content frame's first child; that view's first
        // child is the root the cast below expects to implement RootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree keeps each Text as its own node instead of merging it into its
        // clickable tile, so region names can be found one by one.
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            // A node carrying several text entries adds one pair per entry, each paired with that
            // same node.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes += it.text to node }
            node.children.forEach(::collect)
        }
        collect(root)
        val texts = nodes.map { it.first }

        // first() depends on the depth-first order of collect, in which the heading is reached
        // before the regions and the sign-in box.
        assertEquals("Select your area", texts.first())
        // containsAll checks only that each text is present, not its order; "SIGN IN" must match
        // the rendered text exactly, capitals included.
        assertTrue(texts.containsAll(listOf("Anglia", "East of England", "Border", "Save your region", "SIGN IN")))

        // The tile (the clickable parent of the region's name) stores the region.
        val border = nodes.first { it.first == "Border" }.second
        // The sequence starts at the text node itself and climbs through its parents; first throws
        // NoSuchElementException if none has an OnClick action.
        val tile = generateSequence(border) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        tile.config[SemanticsActions.OnClick].action!!.invoke()
        // The region is stored under its name, "BORDER", at the key read from a new
        // SharedPreferenceKeys instance.
        assertEquals("BORDER", preferences.getString(SharedPreferenceKeys().KEY_SELECTED_NEWS_REGION, null))
    }
}
