/*
 * Covers the ad-management parsing helpers: DashManifestParser reading the session from an MPD's
 * Location, XmlNode.parse building a node tree from Base64 XML, ConversionUtils turning VAST time
 * strings into milliseconds, and ParsingErrors copying itself and reporting as JSON. Robolectric
 * supplies android.util.Base64 and org.json for them.
 */
package com.velnodex.admanagement

import android.util.Base64
import com.velnodex.admanagement.internal.DashManifestParser
import com.velnodex.admanagement.util.ConversionUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdSessionParsingTest {

    /**
     * Builds an MPD whose root carries analytics and livePause URLs, and whose Location has spaces
     * around it and & escaped as &amp;.
     */
    private fun mpd(location: String) =
        """<?xml version="1.0"?><MPD analytics="https://a.test/analytics" livePause="https://a.test/pause">
           <Location> ${location.replace("&", "&amp;")} </Location><Period/></MPD>""".toByteArray()

    @Test
    fun dashManifestGivesTheSessionOfItsLocation() {
        // The jsessionid path parameter wins over the yo.js query parameter, and the location
        // comes back trimmed and unescaped.
        val payload = DashManifestParser.parse(mpd("https://cdn.test:8443/live/stream.mpd;jsessionid=ABC123?yo.js=other&x=1"))!!

        assertEquals("ABC123", payload.sessionIdentifier)
        assertEquals("https://cdn.test:8443/live/stream.mpd;jsessionid=ABC123?yo.js=other&x=1", payload.location)
        assertEquals("https://a.test/analytics", payload.analyticUrl)
        assertEquals("https://a.test/pause", payload.pauseUrl)
        // The manifest sets no timeout, so 1600 is what the parser gives when none is present.
        assertEquals(1600, payload.intersegmentTimeout)

        // Without a path session id the yo.js query parameter is used.
        assertEquals("Q9", DashManifestParser.parse(mpd("https://cdn.test/live.mpd?a=1&yo.js=Q9"))!!.sessionIdentifier)
    }

    @Test
    fun dashManifestWithoutASessionOrNotXmlIsRejected() {
        // A URL with neither jsessionid nor yo.js, a non-URL location, truncated XML, empty bytes
        // and null all give null.
        assertNull(DashManifestParser.parse(mpd("https://cdn.test/live.mpd?a=1")))
        assertNull(DashManifestParser.parse(mpd("not a url")))
        assertNull(DashManifestParser.parse("<MPD><Location>".toByteArray()))
        assertNull(DashManifestParser.parse(ByteArray(0)))
        assertNull(DashManifestParser.parse(null))
    }

    @Test
    fun extensionsXmlBecomesANodeTree() {
        val xml = """<Extensions><Ignored a="1"/><Extension type="acme"><Id lang="en"> 42 </Id>
            <Group><Item>x</Item></Group></Extension><Extension type="other"/></Extensions>"""
        // The parser takes Base64 of the XML text, so the XML is encoded here first.
        val root = XmlNode.parse(Base64.encodeToString(xml.toByteArray(), Base64.DEFAULT))!!

        assertEquals("Extensions", root.name)
        // Only the Extension elements become children of the root; Ignored does not appear.
        assertEquals(listOf("acme", "other"), root.children.map { it.getAttribute("type") })
        val acme = root.children[0]
        // Inner text is trimmed: " 42 " reads as "42".
        assertEquals("42", acme.children[0].innerText)
        assertEquals("en", acme.children[0].getAttribute("lang"))
        assertEquals("x", acme.children[1].children[0].innerText)
        // An element with no children prints in self-closing form.
        assertEquals("<Extension type=\"other\"/>", root.children[1].toString())
        assertNull(XmlNode.parse(null))
    }

    @Test
    fun vastTimeStringsConvertToMillis() {
        // 1 h 2 min 3.004 s is 3_600_000 + 120_000 + 3_000 + 4 = 3_723_004 ms.
        assertEquals(3723004, ConversionUtils.timeStringtoMillis("01:02:03.004"))
        assertEquals(5000, ConversionUtils.timeStringtoMillis("00:00:05"))
        // Two fields are rejected; a bad number returns the given default, here 7; null gives
        // INVALID_TIME_STRING.
        assertEquals(ConversionUtils.INVALID_TIME_STRING, ConversionUtils.timeStringtoMillis("01:02"))
        assertEquals(7, ConversionUtils.timeStringtoMillis("aa:01:02.003", 7))
        assertEquals(ConversionUtils.INVALID_TIME_STRING, ConversionUtils.timeStringtoMillis(null))
    }

    @Test
    fun parsingErrorsCarryTheBreakIdInTheirReport() {
        val errors = ParsingErrors()
        errors.add(ParsingErrors.Error(null, ParsingErrors.BAD_XML))
        errors.add(ParsingErrors.Error("b7", ParsingErrors.INVALID_DURATION, "duration -1"))

        // The copy stays intact when the original is cleared.
        val copy = errors.copy()
        errors.clear()
        assertEquals(2, copy.size)
        assertTrue(errors.isEmpty)
        val json = JSONObject(copy[1].toJsonString())
        assertEquals(ParsingErrors.INVALID_DURATION, json.getString("message"))
        // errorDetail is prefixed with the break id.
        assertEquals("(Break Id: b7) duration -1", json.getString("errorDetail"))
        // A null break id shows as none, and without a detail the message is used as the detail.
        assertEquals("(Break Id: none) ${ParsingErrors.BAD_XML}", copy[0].errorDetail)
        // The JSON keys keep this order.
        assertEquals(listOf("utcTimestamp", "message", "errorDetail"), json.keys().asSequence().toList())
    }
}
