/*
 * Drives the collection page's view model and its composed screen under Robolectric, with
 * hand-made repositories; the collections repository returns whatever `page` the test has set and
 * records each id it is asked for. `show` builds the model, runs the main looper, then draws
 * `CollectionScreenContent` into a bare activity. `nodes` walks the drawn semantics tree and
 * `click` fires the nearest clickable ancestor. Set `page` before `show` to get a loaded page, or
 * leave it null to get the error state.
 */
package com.valbelio.itvplayer.feature.collection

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
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.collection.creator.CollectionTileCreator
import java.lang.reflect.Proxy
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
import unnamed.CollectionScreenContent

/** The collection page the nav graph's collection destination shows: the collection's tiles, or an error whose retry loads it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionScreenTest {

    /**
     * Builds a reflective proxy of interface T. Methods returning String answer `answer`, methods
     * returning a primitive boolean answer false, and all other methods answer null. When `answer`
     * is null, String methods also return null.
     */
    private inline fun <reified T> fake(answer: Any? = null): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer.takeIf { method.returnType == String::class.java }
                ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val boxSets = Collection("c1", "Box sets", "", "https://img/c", "", null, adserved = false, isAdservedRequested = false)
    /**
     * Returned by every page request; null makes the load end in the error state, as the second
     * test shows.
     */
    private var page: Content? = null
    /**
     * Every id passed to `getCollectionPageById`, in call order, so a test can count the loads.
     */
    private val asked = mutableListOf<String>()

    private val collections = object : CollectionRepository {
        override suspend fun getCollectionPageById(id: String, limit: Int?): Content? = page.also { asked += id }
    }

    private val users = object : UserRepository {
        override val user: User? = null
        override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
        override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
        override fun updateUser(user: User?, callback: () -> Unit) = Unit
        override suspend fun updateUser(user: User?) = Unit
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity and a
     * fresh `opened` list.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val opened = mutableListOf<Any>()

    /** The page for [page], drawn once it has loaded. */
    private fun show(): CollectionPageViewModel {
        // The saved `collectionId` is the id the repository later receives, which is why `asked`
        // fills with best-of.
        val model = CollectionPageViewModel(
            SavedStateHandle(mapOf("collectionId" to "best-of")), collections,
            CollectionTileCreator(fake("tile"), fake()), fake(), fake(), users, fake(),
        )
        // Runs the work the new model queued on the main looper, so its first load has finished
        // before anything is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        activity.setContent { ItvTheme { CollectionScreenContent(model) { opened += it }.Content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    private fun nodes(): List<Pair<String?, SemanticsNode>> {
        // `setContent` adds a `ComposeView` as the content frame's first child; that view's own
        // first child is the root that exposes the semantics owner.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val found = mutableListOf<Pair<String?, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            // Pairs each node with the first string of its Text, or null when it has none. The
            // walk is depth first, with each parent before its children.
            found += node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text to node
            node.children.forEach(::collect)
        }
        // The unmerged tree keeps a tile's text on its own child node rather than folding it into
        // the clickable parent.
        collect((composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    /**
     * Climbs from the node through its parents to the first one with an `OnClick` action and
     * invokes it; it throws if no ancestor is clickable.
     */
    private fun click(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun `the page shows the collection's tiles and a tapped tile opens its item`() {
        page = Content(title = "Best of", subsequentJourney = NoOnwardJourney, items = listOf(boxSets))
        val model = show()

        // The title text sits on a child node; `click` climbs to the tile, whose callback records
        // `boxSets`.
        click(nodes().first { it.first == "Box sets" }.second)
        assertEquals(listOf<Any>(boxSets), opened)
        assertEquals("Best of", model.setToolbarTitle.value)
    }

    @Test
    fun `a collection that is not found shows the error view, whose retry loads it again`() {
        val model = show()
        assertEquals(CollectionPageViewModel.CollectionPageUiState.Error, model.uiState)

        page = Content(title = "Best of", subsequentJourney = NoOnwardJourney, items = listOf(boxSets))
        // The error view's first clickable node is taken as its retry. `page` is set before the
        // click so that the second load succeeds.
        click(nodes().map { it.second }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        shadowOf(Looper.getMainLooper()).idle()
        // One load when the model is made and one for the retry, both for the saved
        // `collectionId`.
        assertEquals(listOf("best-of", "best-of"), asked)
        assertTrue(model.uiState is CollectionPageViewModel.CollectionPageUiState.Success)
    }
}
