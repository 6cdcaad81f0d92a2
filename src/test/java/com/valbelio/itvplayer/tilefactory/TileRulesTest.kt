/*
 * Checks three formatting rules of the tile factory under Robolectric, which supplies the Android
 * context and resources they read. The rules are the series label built from a list of series, the
 * column count and image aspect ratio that each rail type picks, and the query values filled into
 * an image URL template. Each test calls the real functions with literal inputs and compares exact
 * strings or numbers, so a change to wording, column tables or size presets fails an equality.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.tilefactory.tile.creator.createContentInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TileRulesTest {

    @Test
    fun `series info shows one series, a gapless run, up to three numbers, or a count`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Wraps each number in a Series before formatting; the assertion on info(0) shows a series
        // numbered zero is labelled Series 1.
        fun info(vararg numbers: Int) = createContentInfo(context, numbers.map { Series(it) })
        // A null list gives an empty string rather than a label.
        assertEquals("", createContentInfo(context, null))
        assertEquals("Series 1", info(0))
        // Consecutive numbers collapse to a range, so 2, 3, 4 reads as Series 2-4.
        assertEquals("Series 2-4", info(2, 3, 4))
        // A gap keeps the numbers listed with commas instead of a range.
        assertEquals("Series 1, 3", info(1, 3))
        // Four numbers are more than are listed, so only the count is shown.
        assertEquals("4 series", info(1, 3, 5, 8))
    }

    @Test
    fun `rails pick columns by device and orientation and tiles pick their aspect ratio`() {
        val phoneLandscape = WindowInfo(WindowSize.Medium, WindowSize.Compact, isTablet = false,
            layout = WindowInfo.ScreenLayout.MOBILE_LANDSCAPE)
        // Only isTablet is given, so the window sizes and layout come from the constructor
        // defaults, from which the assertion below expects 4 columns.
        val tabletPortrait = WindowInfo(isTablet = true)
        val tabletLandscape = WindowInfo(WindowSize.Expanded, WindowSize.Medium, isTablet = true,
            layout = WindowInfo.ScreenLayout.TABLET_LANDSCAPE)
        assertEquals(3, RailType.SmallPortrait.getColumns(phoneLandscape))
        assertEquals(4, RailType.SmallPortrait.getColumns(tabletPortrait))
        // Tablet landscape gives the same rail 6 columns, twice the phone landscape count.
        assertEquals(6, RailType.SmallPortrait.getColumns(tabletLandscape))
        // The aspect ratio depends on the rail type alone and takes no window argument.
        assertEquals(AspectRatio.Landscape, RailType.LowMeta.getAspectRatio())
        assertEquals(AspectRatio.Portrait, RailType.NumberedSmallPortrait.getAspectRatio())
    }

    @Test
    fun `image urls get the size of their orientation and fixed quality`() {
        // Every placeholder in braces is filled by addParameters, and both cases expect
        // fb=standard although no fallback is passed.
        val template = "https://img/{class}/{aspect_ratio}/{treatment}?w={width}&h={height}&q={quality}&fb={fallback}"
        // Medium size on the portrait class gives 540x720, a 3:4 box in line with the 3x4 token,
        // and quality 100.
        assertEquals(
            "https://img/07_RailTilePortrait/3x4/title?w=540&h=720&q=100&fb=standard",
            ItvxImageBuilder.addParameters(template, ImageClass.RailTilePortrait, AspectRatio.Portrait,
                ImageTreatment.Title, size = ImageSize.Medium),
        )
        // No size is passed here, so the default preset applies, and 1920x1080 comes from the
        // landscape orientation rather than from the 4x3 token in the path.
        assertEquals(
            "https://img/06_RailPromoLandscape/4x3/none?w=1920&h=1080&q=100&fb=standard",
            ItvxImageBuilder.addParameters(template, ImageClass.RailPromoLandscape, AspectRatio.Landscape4by3,
                ImageTreatment.None),
        )
    }
}
