/*
 * Drives GetWorldCupScheduleUseCaseImpl through the real AppConfigFlagReaderImpl over a proxy
 * config provider that serves one JSON flag, a fixed clock, and a channel repository that records
 * whether the cached or the refreshed channel list was fetched. With the flag present, the result
 * joins its games to the channels' current slots, converts configured times from seconds to
 * milliseconds, and drops ended or unreadable games. Without the flag, there is no schedule and no
 * channel fetch.
 */
package com.valbelio.itvplayer.core.domain.worldcup

import com.google.gson.Gson
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.util.ApiCachePolicy
import com.valbelio.itvplayer.core.model.worldcup.WorldCupGameData
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData
import com.valbelio.itvplayer.launchdarkly.AppConfigFlagReaderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The world cup schedule is the app config's schedule flag, joined with the channels' programmes on now. */
class GetWorldCupScheduleUseCaseImplTest {

    /**
     * Raw JSON that the fake config returns for the schedule key; null stands for a missing flag.
     */
    private var flag: String? = null
    /**
     * Records "cached" or "refresh" for each channel-list fetch, in order.
     */
    private val fetches = mutableListOf<String>()

    /**
     * Every call on the proxy, including Object's own methods, goes to answer.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Only getJsonObject with the "world-cup-schedule" key answers, parsing flag into the class
     * requested by its second argument; any other call throws.
     */
    private val appConfigProvider = fake<AppConfigProvider> { name, args ->
        if (name == "getJsonObject" && args[0] == "world-cup-schedule") flag?.let { Gson().fromJson(it, args[1] as Class<*>) }
        else throw UnsupportedOperationException(name)
    }
    /**
     * isBefore(t) is true when t is later than NOW; any other clock method throws. For ep-over, a
     * configured end of "200" becomes 200_000 ms, which is not later than 1_000_000, so that game
     * counts as ended and is dropped.
     */
    private val clock = fake<TimeUtils> { name, args -> if (name == "isBefore") (args[0] as Long) > NOW else throw UnsupportedOperationException(name) }

    /**
     * The slot on now for episode "ep-live", running from 5_000 to 9_000 ms with status Live.
     */
    private val live = Channel.Slot(
        "prod", "ep-live", 5_000L, 9_000L, null, "Football", "Match", "Match", "", null, null, null, null,
        false, false, true, Channel.Slot.LiveEventStatus.Live,
    )
    /**
     * Only itv1 has a current slot; the World Cup channel has none.
     */
    private val channels = listOf(
        Channel(ChannelId("itv1"), "ITV1", "logo", "stream", false, false, now = live),
        Channel(ChannelId("fast-wc"), "World Cup", "logo", "stream", true, false),
    )
    private val channelsRepository = object : ChannelsRepository {
        override suspend fun getAllChannels(): List<Channel> = channels.also { fetches += "cached" }
        override suspend fun getAllChannelsForceRefresh(): List<Channel> = channels.also { fetches += "refresh" }
        // Throws, so these tests pass only if the use case never looks up a single channel.
        override suspend fun getChannel(id: ChannelId): IndexedValue<Channel>? = throw UnsupportedOperationException()
    }

    private val useCase = GetWorldCupScheduleUseCaseImpl(channelsRepository, AppConfigFlagReaderImpl(appConfigProvider), clock)

    @Test
    fun gamesOnNowTakeTheirChannelsSlotOthersTheirConfiguredTimesAndEndedOrUnreadableGamesAreDropped() = runTest {
        // The four games cover one that is on now, one upcoming, one already ended, and one whose
        // start "soon" is not a number.
        flag = """{"brandImageUrlTemplate":"b","episodicImageUrlTemplate":"e","channelId":"fast-wc","games":[
            {"isItv":true,"episodeCCId":"ep-live","channelId":"x","channelName":"X","matchStart":"1","matchEnd":"2",
             "teamA":"England","teamB":"Wales","matchName":"Group B"},
            {"isRemindable":true,"episodeCCId":"ep-next","channelId":"itv4","channelName":"ITV4","matchStart":"2000",
             "matchEnd":"3000","teamAFlagUrl":"fa"},
            {"episodeCCId":"ep-over","matchStart":"100","matchEnd":"200"},
            {"episodeCCId":"ep-bad","matchStart":"soon","matchEnd":"3000"}]}"""

        // ep-live takes itv1's id, name and slot times instead of its configured "x", "X", "1" and
        // "2". ep-next keeps its configured times multiplied by 1000. Text fields missing from the
        // flag come out as "". The second boolean is true only for the game on now.
        val expected = WorldCupScheduleData(
            fastChannelId = "fast-wc", brandImageUrlTemplate = "b", episodicImageUrlTemplate = "e",
            matches = listOf(
                WorldCupGameData(true, true, false, "ep-live", "itv1", "ITV1", 5_000L, 9_000L, null, "England", "Wales", "Group B", "", ""),
                WorldCupGameData(false, false, true, "ep-next", "itv4", "ITV4", 2_000_000L, 3_000_000L, null, "", "", "", "fa", ""),
            ),
        )
        // The default policy reads the cached channel list and Refresh forces a refetch; both give
        // the same schedule.
        assertEquals(expected, useCase())
        assertEquals(expected, useCase(ApiCachePolicy.Refresh))
        assertEquals(listOf("cached", "refresh"), fetches)
    }

    @Test
    fun withoutTheScheduleFlagThereIsNoScheduleAndNoChannelsAreFetched() = runTest {
        // With no flag, both policies return null before any channel fetch.
        assertNull(useCase())
        assertNull(useCase(ApiCachePolicy.Refresh))
        assertEquals(emptyList<String>(), fetches)
    }

    private companion object {
        /**
         * 1_000_000 ms, which is 1000 in the flag's seconds.
         */
        const val NOW = 1_000_000L
    }
}
