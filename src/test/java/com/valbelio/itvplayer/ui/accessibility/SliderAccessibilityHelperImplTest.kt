/*
 * Checks how SliderAccessibilityHelperImpl reads a promotion aloud, with its date and time helpers
 * replaced by java.lang.reflect.Proxy objects. The TimeFormat proxy answers only
 * pastAwareShortDate with one fixed date, and the TimeUtils proxy throws on every call. Together
 * they prove that promotions use just that one formatting method. The real ChannelTalkbackProvider
 * supplies the channel's spoken name.
 */
package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.content.createLossyChannel
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.utils.time.TimeUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SliderAccessibilityHelperImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Every broadcast date reads as the same short date. */
    private val timeFormat = Proxy.newProxyInstance(
        TimeFormat::class.java.classLoader, arrayOf(TimeFormat::class.java),
    ) { _, method, _ ->
        check(method.name == "pastAwareShortDate") { "not used for promotions: ${method.name}" }
        "Sat 9 Jun"
    } as TimeFormat

    /**
     * Every method throws and names itself, so any promotion path that reaches TimeUtils fails the
     * test.
     */
    private val timeUtils = Proxy.newProxyInstance(
        TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java),
    ) { _, method, _ -> error("not used for promotions: ${method.name}") } as TimeUtils

    private val helper = SliderAccessibilityHelperImpl(context, timeFormat, timeUtils, ChannelTalkbackProvider(context))

    /**
     * Only series and episode vary; the channel ITV2 and the zero broadcast date are shared, and
     * the date text comes from the proxy whatever the date is.
     */
    private fun promotion(series: Int?, episode: Int?) = Promotion(
        title = "Harbour Lights", subtitle = "", position = 0, type = PromotionType.CATCHUP, internalTitle = null,
        imageUrl = "",
        production = Production(
            productionId = "1/2345/0001", nextProductionId = null, episodeId = "1/2345/0001", episodeTitle = null,
            episode = episode, series = series, playlistUrl = "", imageUrl = "",
            channel = createLossyChannel(channelName = "ITV2"), synopsesShort = "", synopsesLong = null,
            guidance = null, lastBroadcastDate = 0L, duration = 0L, variants = emptyList(),
            programme = Programme("1/2345", "", "Harbour Lights", "", null, 1), categories = emptyList(),
            isBritBox = false,
        ),
    )

    @Test
    fun `a promotion is read as channel, series and episode numbers and date, a film without an episode`() {
        // The proxy's Sat is read out as Saturday, and the parts come bare in the order channel,
        // series, episode, date.
        assertEquals("ITV2, 2, 3, Saturday 9 Jun", helper.getMetadataContentDescription(promotion(series = 2, episode = 3)))
        // A null series drops only the series part.
        assertEquals("ITV2, 3, Saturday 9 Jun", helper.getMetadataContentDescription(promotion(series = null, episode = 3)))
        // Without an episode that part goes too, leaving the channel and the date.
        assertEquals("ITV2, Saturday 9 Jun", helper.getMetadataContentDescription(promotion(series = null, episode = null)))
    }
}
