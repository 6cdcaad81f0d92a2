/*
 * Checks that ChannelTalkbackProvider rewrites the channel names in a comma-separated string into
 * their spoken forms, using real resources from the Robolectric context.
 */
package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelTalkbackProviderTest {

    @Test
    fun `each channel name is read as its own talkback name`() {
        val provider = ChannelTalkbackProvider(ApplicationProvider.getApplicationContext<Context>())

        // Only the bare ITV becomes ITV1; ITV2 through CITV pass unchanged, so names that merely
        // start with ITV are left alone.
        assertEquals("ITV1, ITV2, ITV3, ITV4, ITVBe, CITV", provider.replaceChannelNames("ITV, ITV2, ITV3, ITV4, ITVBe, CITV"))
    }
}
