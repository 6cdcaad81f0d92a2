/*
 * Checks both directions of CookiesViewDomainMapperImpl: stored cookie choices become the screen's
 * list, and the screen's list becomes what is stored.
 */
package com.valbelio.itvplayer.ui.settings.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo.State
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class CookiesViewDomainMapperImplTest {

    private val mapper = CookiesViewDomainMapperImpl()

    @Test
    fun `stored states follow the required essential cookie in a fixed order, a missing one off`() {
        val cookies = mapper.mapToCookieInfo(listOf(StoredCookie(StoredCookie.Type.PROMOTIONS, true)))

        // From one stored PROMOTIONS=true: ESSENTIAL comes first as REQUIRED, PERFORMANCE is OFF
        // because none was stored, and PROMOTIONS is ON.
        assertEquals(
            listOf(Type.ESSENTIAL to State.REQUIRED, Type.PERFORMANCE to State.OFF, Type.PROMOTIONS to State.ON),
            cookies.map { it.type to it.state }
        )
    }

    @Test
    fun `only the switchable cookies are stored, enabled only when on`() {
        val shown = mapper.mapToCookieInfo(listOf(StoredCookie(StoredCookie.Type.PERFORMANCE, true)))

        // Mapping back drops the essential cookie, keeps PERFORMANCE true and writes PROMOTIONS as
        // false because it is off on screen.
        assertEquals(
            listOf(StoredCookie(StoredCookie.Type.PERFORMANCE, true), StoredCookie(StoredCookie.Type.PROMOTIONS, false)),
            mapper.mapToStoredCookie(shown)
        )
    }
}
