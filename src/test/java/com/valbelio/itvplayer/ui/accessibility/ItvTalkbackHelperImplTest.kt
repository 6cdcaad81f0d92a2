/*
 * Runs ItvTalkbackHelperImpl over a real MenuBuilder and reads back each item's content
 * description, which the helper derives from the item's title.
 */
package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuItemCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItvTalkbackHelperImplTest {

    @Test
    fun `menu items are described to talkback in the forms it reads well`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val menu = MenuBuilder(context)
        // The lower-case itv still becomes ITV1, so the match ignores case; Home gets its title
        // unchanged as its description.
        menu.add("itv news")
        menu.add("Home")

        ItvTalkbackHelperImpl(context).processMenuItemTalkbacks(menu)

        assertEquals(
            listOf("ITV1 news", "Home"),
            (0 until menu.size()).map { MenuItemCompat.getContentDescription(menu.getItem(it)).toString() },
        )
    }
}
