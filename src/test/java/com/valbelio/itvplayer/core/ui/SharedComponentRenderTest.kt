/*
 * Renders LiveGenreMetaData inside ItvTheme in a Robolectric activity, then walks its semantics
 * tree to check the texts and the logo's content description in tree order.
 */
package com.valbelio.itvplayer.core.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.components.LiveGenreMetaData
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedComponentRenderTest {

    @Test
    fun `the live label reads its words and the logo description from the string resources`() {
        // setup() drives the activity to resumed, so setContent can attach its compose view.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ItvTheme { LiveGenreMetaData(Modifier, "Drama", WindowInfo(), 12.dp) }
        }
        // Running the main looper lets the first composition finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content view's first child is the compose view, and its own first child is the root
        // that exposes the semantics owner.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The unmerged tree keeps each text node separate instead of merging children into their
        // parents.
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        // Depth-first walk that adds each node's texts, then its content descriptions, then
        // recurses into its children.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts.addAll(it) }
            node.children.forEach(::collect)
        }
        collect(root)

        // The label and the genre come out as a single upper-cased text, followed by the connector
        // and the logo description.
        assertEquals(listOf("LIVEDRAMA", "on", "ITVX"), texts)
    }
}
