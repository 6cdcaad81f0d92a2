/*
 * Checks how MediaStatusMapper turns a Cast MediaStatus into the app's mapped snapshot. The status
 * helper builds every input the same way except for the stream duration and the custom data, so
 * each test changes only those two. The test then reads the mapper's output field by field,
 * including the parsed custom data. That data member comes out either as an object with an index
 * and content breaks or as a plain string.
 */
package com.valbelio.itvplayer.core.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.valbelio.itvplayer.core.cast.internals.dataparser.CastCustomDataParser
import com.valbelio.itvplayer.core.cast.internals.dataparser.Data
import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper
import com.valbelio.itvplayer.core.cast.internals.dataparser.PlayerStateMapper
import com.valbelio.itvplayer.core.cast.model.CastPlayerState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Receiver media status into the app's snapshot: durations, positions, player state and the custom data
 * with the receiver's content breaks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaStatusMapperTest {

    /**
     * The mapper uses the real custom-data parser and player-state mapper, so these tests also
     * cover JSON parsing and the state mapping, not only field copying.
     */
    private val mapper = MediaStatusMapper(CastCustomDataParser(), PlayerStateMapper())

    /**
     * Every status shares content id prod-1, a 90 000 ms section duration, a 1 000 ms section
     * start, the buffering state and a stream position of -5. Custom data is set only when it is
     * non-null, so passing null leaves the status with no custom data at all.
     */
    private fun status(streamDuration: Long, customData: JSONObject?) = MediaStatus.Builder()
        .setMediaInfo(
            MediaInfo.Builder("prod-1").setStreamDuration(streamDuration)
                .setMetadata(MediaMetadata().apply {
                    // The section duration is what the mapper falls back to when the stream
                    // duration is not usable, as the second test shows with -1.
                    putTimeMillis(MediaMetadata.KEY_SECTION_DURATION, 90_000)
                    putTimeMillis(MediaMetadata.KEY_SECTION_START_ABSOLUTE_TIME, 1_000)
                }).build(),
        )
        .setPlayerState(MediaStatus.PLAYER_STATE_BUFFERING)
        .setStreamPosition(-5)
        .apply { if (customData != null) setCustomData(customData) }
        .build()

    @Test
    fun `maps durations, state and content breaks from the custom data`() {
        // The data object carries an index and two breaks. Only the first break has a watched
        // flag.
        val customData = JSONObject(
            """{"event":"adBreak","data":{"mediaType":"ad","index":2,
               "contentBreaksInfo":[{"timeCode":600000,"watched":true},{"timeCode":1200000}]}}""",
        )
        val mapped = mapper.map(status(streamDuration = 3_600_000, customData = customData))

        assertEquals("prod-1", mapped.contentId)
        assertEquals(CastPlayerState.Buffering, mapped.playerState)
        // The builder's stream position of -5 comes out as 0, so a negative position is not passed
        // through.
        assertEquals(0L, mapped.streamPosition)
        // A positive stream duration is kept as given, and the 90 000 ms section duration is not
        // used.
        assertEquals(3_600_000L, mapped.streamDuration)
        assertEquals(1_000L, mapped.sectionStartAbsoluteTime)
        assertEquals("adBreak", mapped.customData?.event)
        // The cast fails the test if the data member was parsed as anything other than an object.
        val data = mapped.customData?.data as Data.ObjectData
        assertEquals(2, data.index)
        // The second break has no watched key and is read as false. Time codes stay as millisecond
        // longs, for example 600000 becomes 600_000L.
        assertEquals(listOf(600_000L to true, 1_200_000L to false), data.contentBreaksInfo!!.map { it.timeCode to it.watched })
    }

    @Test
    fun `unknown stream duration falls back to the section duration and string or missing data parse`() {
        val stringData = mapper.map(status(streamDuration = -1, customData = JSONObject("""{"event":"e","data":"live"}""")))
        // With -1 the mapped duration is the section's 90 000 ms.
        assertEquals(90_000L, stringData.streamDuration)
        // A bare string under data becomes StringData with that string, not an object.
        assertEquals(Data.StringData("live"), stringData.customData?.data)

        // A status without custom data maps to a null customData, not an empty one. The stream
        // duration of 0 here is not checked.
        assertNull(mapper.map(status(streamDuration = 0, customData = null)).customData)
    }
}
