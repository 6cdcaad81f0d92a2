/*
 * Unit tests for the common SDK helpers: reading a signature response, converting JSON to plain
 * Kotlin values and back, file-backed local storage, the reconnect backoff and the array and
 * string helpers. Only the storage test touches disk, inside a TemporaryFolder that JUnit removes
 * after each test.
 */
package co.evrato.sdk.common

import co.evrato.sdk.common.models.SignatureData
import co.evrato.sdk.common.utils.LocalStorageImpl
import co.evrato.sdk.common.utils.Misc
import co.evrato.sdk.common.utils.Serialization
import co.evrato.sdk.connectkit.util.Backoff
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class EvratoCommonTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun signatureResponseIsReadFromItsUntypedPayload() {
        // The JSON includes a key the model does not declare ("extra") and a timestamp in exponent
        // form; both are accepted, and 1.7E9 reads as the long 1700000000.
        val response = Serialization.fromJson<SignatureData>(
            """{"data":{"signature":"abc","timeStamp":1.7E9,"userId":"u1","gone":null},"result":1,"message":"ok","extra":true}"""
        )

        assertEquals("abc", response.getSignature())
        assertEquals(1700000000L, response.getTimeStamp())
        assertEquals("u1", response.getUserId())
        // A JSON null and a missing key both read as "".
        assertEquals("", response.data["gone"])
        assertEquals("", response.data["missing"])
        assertEquals(1, response.result)

        val noTime = Serialization.fromJson<SignatureData>("""{"data":{"timeStamp":"soon"},"result":0,"message":""}""")
        // A timestamp that is not numeric reads as 0 rather than throwing.
        assertEquals(0L, noTime.getTimeStamp())

        // Written back, the payload is the same JSON object.
        val again = Serialization.fromJson<SignatureData>(Serialization.toJson(response))
        assertEquals(response.data, again.data)
    }

    @Test
    fun jsonValuesConvertToPlainKotlinValues() {
        val element = Serialization.json.parseToJsonElement(
            """{"q":"42","i":42,"l":3000000000,"d":1.5,"b":true,"n":null,"list":[1,"x"],"map":{"k":false}}"""
        )
        // toAny is called as a member extension of Serialization, which is why the call sits
        // inside with(Serialization).
        val map = with(Serialization) { element.toAny() } as Map<*, *>

        assertEquals("42", map["q"])
        // Whole numbers come back as Int when they fit and as Long beyond the Int range, as
        // 3000000000 shows, while the quoted "42" stays a String.
        assertEquals(42, map["i"])
        assertEquals(3000000000L, map["l"])
        assertEquals(1.5, map["d"])
        assertEquals(true, map["b"])
        assertNull(map["n"])
        assertEquals(listOf(1, "x"), map["list"])
        assertEquals(mapOf("k" to false), map["map"])

        // In the reverse direction, an IntArray becomes a JSON array, and a StringBuilder, which
        // has no case of its own, becomes a JSON string of its text.
        val back = Serialization.anyToJsonElement(mapOf("a" to intArrayOf(1, 2), "o" to StringBuilder("s"))).jsonObject
        assertEquals("[1,2]", back["a"].toString())
        assertEquals(JsonPrimitive("s"), back["o"])
    }

    @Test
    fun localStorageKeepsValuesInOneFileAcrossInstances() {
        val dir = tmp.root.absolutePath
        // Every read and write uses a new LocalStorageImpl on the same directory, so values must
        // survive in the directory's file rather than in an instance. Writing a second key must
        // not drop the first one.
        LocalStorageImpl(dir).writeString("key_session_id", "s1")
        LocalStorageImpl(dir).writeString("other", "o")

        assertEquals("s1", LocalStorageImpl(dir).readString("key_session_id"))
        // A null write keeps the old value.
        LocalStorageImpl(dir).writeString("key_session_id", null)
        assertEquals("s1", LocalStorageImpl(dir).readString("key_session_id"))
        assertNull(LocalStorageImpl(tmp.newFolder().absolutePath).readString("key_session_id"))
    }

    @Test
    fun reconnectBackoffGrowsToItsCapAndResetsOnSuccess() {
        val backoff = Backoff()
        // One failure raises the delay from 500 to 750. The 21 failures in all reach the cap of
        // 10000, and a single success resets the delay to 500.
        assertEquals(500L, backoff.getBackoff())
        backoff.trackFailure()
        assertEquals(750L, backoff.getBackoff())
        repeat(20) { backoff.trackFailure() }
        assertEquals(10000L, backoff.getBackoff())
        backoff.trackSuccess()
        assertEquals(500L, backoff.getBackoff())
    }

    @Test
    fun pollHelpersSplitJoinAndFind() {
        // chunkArray leaves a shorter last chunk. concatWithSeparator interleaves the two arrays
        // pairwise, so 1 goes with 10 and 2 goes with 20.
        assertArrayEquals(arrayOf(intArrayOf(1, 2), intArrayOf(3, 4), intArrayOf(5)), Misc.chunkArray(intArrayOf(1, 2, 3, 4, 5), 2))
        assertEquals("1|10|2|20", Misc.concatWithSeparator(arrayOf(1, 2), arrayOf(10, 20), Misc.VERTICAL_SLASH))
        // The count n starts at 1: the second ':' in "a:b:c" is at index 3, while a third
        // occurrence or an n of 0 both give -1.
        assertEquals(3, Misc.nthIndexOf("a:b:c", ':', 2))
        assertEquals(-1, Misc.nthIndexOf("a:b:c", ':', 3))
        assertEquals(-1, Misc.nthIndexOf("a:b:c", ':', 0))
    }
}
