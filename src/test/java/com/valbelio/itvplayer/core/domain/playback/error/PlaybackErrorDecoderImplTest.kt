/*
 * Checks that PlaybackErrorDecoderImpl, parsing with Gson, turns a JSON body's "error" field into
 * a PlaybackError. Known values map to their constant, while an unknown value, a missing field or
 * a body that is not JSON give null instead of throwing.
 */
package com.valbelio.itvplayer.core.domain.playback.error

import com.valbelio.itvplayer.utils.json.GsonJsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlaybackErrorDecoderImplTest {

    private val decoder = PlaybackErrorDecoderImpl(GsonJsonParser())

    @Test
    fun `a refusal body names its playback error, other bodies none`() {
        assertEquals(PlaybackError.VPN, decoder.decode("""{"error":"vpn"}"""))
        assertEquals(PlaybackError.TOKEN_EXPIRED, decoder.decode("""{"error":"token_expired"}"""))
        assertNull(decoder.decode("""{"error":"unknown"}"""))
        assertNull(decoder.decode("""{}"""))
        assertNull(decoder.decode("<html>Forbidden</html>"))
    }
}
