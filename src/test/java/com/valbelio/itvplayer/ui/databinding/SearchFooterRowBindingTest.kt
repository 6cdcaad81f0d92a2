/*
 * Inflates the search footer row layout, binds a view state through the generated binding, and
 * reads the result back from the view. It checks that the state's title becomes the view's text
 * and its description the content description.
 */
package com.valbelio.itvplayer.ui.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFooterRowBindingTest {

    @Test
    fun boundViewStateShowsTitleAndDescription() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // With a null parent, inflate returns the layout's own root view rather than a wrapper.
        val root = LayoutInflater.from(context).inflate(R.layout.search_footer_row, null)
        // The binding is built directly over the inflated root with no binding component.
        val binding = SearchFooterRowBindingImpl(null, root)

        binding.setViewState(
            SearchFooterViewState("No recent searches", SearchSectionType.NO_RECENT_RESULTS, "Nothing searched yet")
        )
        // Data binding applies changes on a later frame, so without this the text would still be
        // unset when read.
        binding.executePendingBindings()

        // The layout's root is itself the TextView, so both values land on one view.
        val text = root as TextView
        assertEquals("No recent searches", text.text.toString())
        assertEquals("Nothing searched yet", text.contentDescription.toString())
    }
}
