/*
 * Checks the WindowSize breakpoints for width and height, and how WindowInfo takes its layout,
 * size class and device type from an Android Configuration. Each configuration is built by hand,
 * so a case sets only the width, height, smallest width and orientation.
 */
package com.valbelio.itvplayer.core.ui

import android.content.res.Configuration
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowInfo.ScreenLayout
import com.valbelio.itvplayer.core.ui.common.WindowSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WindowInfoTest {

    @Test
    fun `size classes change at the material breakpoints`() {
        // Width breaks at 600dp and 840dp, and each boundary is tested on both sides.
        assertEquals(WindowSize.Compact, WindowSize.fromWidth(599.dp))
        assertEquals(WindowSize.Medium, WindowSize.fromWidth(600.dp))
        assertEquals(WindowSize.Medium, WindowSize.fromWidth(839.dp))
        assertEquals(WindowSize.Expanded, WindowSize.fromWidth(840.dp))
        // Height has its own first break at 480dp, and 900dp lands in Expanded.
        assertEquals(WindowSize.Compact, WindowSize.fromHeight(479.dp))
        assertEquals(WindowSize.Medium, WindowSize.fromHeight(480.dp))
        assertEquals(WindowSize.Expanded, WindowSize.fromHeight(900.dp))
    }

    @Test
    fun `a phone and a tablet are told apart by their smallest width and laid out by orientation`() {
        // A smallest width of 411dp gives a phone in both orientations below.
        val phone = WindowInfo.from(configuration(width = 411, height = 800, smallest = 411, Configuration.ORIENTATION_PORTRAIT))
        assertEquals(ScreenLayout.MOBILE_PORTRAIT, phone.screenLayout)
        assertEquals(WindowSize.Compact, phone.screenWidthInfo)
        assertTrue(phone.isSmartphone)
        assertFalse(phone.isLandscape())

        // A phone turned sideways is wider than 600dp but stays a phone.
        val phoneLandscape = WindowInfo.from(configuration(800, 411, 411, Configuration.ORIENTATION_LANDSCAPE))
        assertEquals(ScreenLayout.MOBILE_LANDSCAPE, phoneLandscape.screenLayout)
        // The size class follows the current width of 800dp, so it is Medium even on a phone.
        assertEquals(WindowSize.Medium, phoneLandscape.screenWidthInfo)
        assertFalse(phoneLandscape.isTablet)

        val tablet = WindowInfo.from(configuration(1280, 800, 800, Configuration.ORIENTATION_LANDSCAPE))
        assertEquals(ScreenLayout.TABLET_LANDSCAPE, tablet.screenLayout)
        assertEquals(WindowSize.Expanded, tablet.screenWidthInfo)
        // isTablet and isLandscape are used here both as calls and as properties, so WindowInfo
        // offers both forms.
        assertTrue(tablet.isTablet() && tablet.isLandscape)
        assertEquals(1280.dp, tablet.screenWidth)

        // An undefined orientation gives OTHER, even with tablet dimensions.
        val unknown = WindowInfo.from(configuration(800, 1280, 800, Configuration.ORIENTATION_UNDEFINED))
        assertEquals(ScreenLayout.OTHER, unknown.screenLayout)
    }

    /**
     * Only the dp sizes and the orientation are set; every other field keeps its default.
     */
    private fun configuration(width: Int, height: Int, smallest: Int, orientation: Int) = Configuration().apply {
        screenWidthDp = width
        screenHeightDp = height
        smallestScreenWidthDp = smallest
        this.orientation = orientation
    }
}
