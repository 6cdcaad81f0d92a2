/*
 * Builds PlayRequestProviderImpl from inert stubs whose lambdas receive each method name. The
 * playlist has two breaks, at 60,000 ms and 600,000 ms. The stored break state holds a single
 * true. The test checks the played flag of each resulting ad break.
 */
package com.valbelio.itvplayer.screens.player.requestprovider

import com.valbelio.itvplayer.ui.main.inert
import com.valbelio.itvplayer.usecases.prs.PrsBreak
import com.valbelio.itvplayer.usecases.prs.PrsResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

/** Under Robolectric: RxJava 1 reads android.os.Build, which a plain JVM with the Android classes cannot load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayRequestProviderImplTest {

    @Test
    fun `a stored break record shorter than the playlist's breaks leaves the breaks it lacks unplayed`() {
        val breaks = listOf(60_000L, 600_000L).map { time ->
            inert<PrsBreak> { name, _ -> if (name == "getTimecode") time else if (name == "getActions") emptyList<Any>() else null }
        }
        val playlist: PrsResult = inert { name, _ -> if (name == "getBreaks") breaks else if (name == "getMainContentUrl") "https://example.com/a.m3u8" else null }
        // The record was stored when the production had one break.
        val provider = PlayRequestProviderImpl(inert { _, _ -> Observable.just(playlist) },
            inert { name, _ -> if (name == "getCatchUpItemBreakState") Observable.just(booleanArrayOf(true)) else null })

        val request = provider.getPlayRequestWithZeroPosition("1/2").toBlocking().single()

        // The first break takes the one stored flag, true. The second has no entry in the record
        // and is expected to be false, not an error.
        assertEquals(listOf(true, false), request.adBreaks.map { it.isPlayed })
    }
}
