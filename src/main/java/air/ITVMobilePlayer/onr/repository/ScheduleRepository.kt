/*
 * Builds companion-library Channel and Program models for the TV input from an
 * ITVScheduleResponse. getChannels fetches the remote schedule on the io scheduler. If that
 * request fails it uses the bundled schedule, which OnNowHelper reads when the repository is
 * constructed. Whichever response gets mapped is stored in channelsSchedule, and
 * getChannelProgrammes reads that field, so programmes always come from the last schedule mapped
 * into channels. Each channel's provider data carries a deep link to ITVActivity and external id
 * fields. Each programme's provider data carries the DASH video type.
 */
package air.ITVMobilePlayer.onr.repository

import air.ITVMobilePlayer.onr.data.ITVScheduleResponse
import air.ITVMobilePlayer.onr.helper.OnNowHelper
import air.ITVMobilePlayer.services.ScheduleApi
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.google.android.media.tv.companionlibrary.model.Channel
import com.google.android.media.tv.companionlibrary.model.InternalProviderData
import com.google.android.media.tv.companionlibrary.model.Program
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Instant

class ScheduleRepository @Inject constructor(
    application: Application,
    onNowHelper: OnNowHelper,
    private val scheduleApi: ScheduleApi
    ) {

    private val externalIdTypeConstant = "itv_channel"
    private val isLciEnabled = true
    private val WIDTH_SIZE = "?w=480"
    private val TYPE_DASH = 0

    /**
     * Read once, during construction; if the asset can't be read, OnNowHelper throws and the
     * repository is never built.
     */
    private val itvScheduleResponseFromLocal: ITVScheduleResponse =
        onNowHelper.getOnNowSchedule(application)

    /** The schedule the channels came from last: the bundled one until the channels are fetched. */
    @Volatile
    private var channelsSchedule: ITVScheduleResponse = itvScheduleResponseFromLocal

    /**
     * Both the subscription and the downstream mapping run on Schedulers.io(). The fallback emits
     * the same bundled object on every failed subscription.
     */
    fun getChannels(): Observable<List<Channel>> {
        // Falls back to the bundled schedule when the remote request fails.
        return scheduleApi.getSchedules()
            .onErrorResumeNext(Function { error: Throwable ->
                Observable.defer {
                    Observable.just(
                        itvScheduleResponseFromLocal
                    )
                }
            })
            .map<List<Channel>> { itvScheduleResponse ->
                channelsSchedule = itvScheduleResponse
                // The response is stored before mapping so that programme lookups use this same
                // schedule. A null schedulesList yields an empty channel list.
                val schedulesList = itvScheduleResponse.schedulesList ?: listOf()
                val list: kotlin.collections.MutableList<Channel> = mutableListOf()
                for (s in schedulesList) {
                    // The lowercased name, using the default locale, becomes the channelName extra
                    // of the deep link, while the display name keeps the original case.
                    val itvChannel: String? = s.channel?.lowercase(Locale.getDefault())
                    val builder = Channel.Builder()
                    builder.setInputId("air.ITVMobilePlayer/.services.ITVTvInputService")
                    builder.setPackageName("air.ITVMobilePlayer")
                    builder.setDisplayName(s.channel)
                    builder.setSearchable(true)
                    builder.setDisplayNumber(s.displayNumber.toString())
                    builder.setChannelLogo(s.logo)
                    builder.setOriginalNetworkId(s.networkId)
                        // isLciEnabled is true, so every channel gets the external id type
                        // "itv_channel" with its lci_station_id as the value.
                        builder.setInternalProviderData(
                            configuredInternalProviderData(
                                itvChannel,
                                externalIdTypeConstant,
                                s.lci_station_id,
                                isLciEnabled
                            )
                        )
                    list.add(builder.build())
                }
                list
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Takes ISO-8601 text ending in Z and truncates it to whole seconds, so an instant 1.5 s after
     * the epoch gives 1000 ms; malformed text throws DateTimeParseException.
     */
    private fun getParsedUTCMS(dateTime: String): Long {
        val instant = Instant.parse(dateTime)
        return instant.epochSecond * 1000
    }

    /**
     * Reads the schedule the channels came from (the schedule service's, or the bundled one it
     * falls back to). Schedules match on channel name ignoring case. A null channel matches only
     * schedules whose channel is also null.
     */
    fun getChannelProgrammes(itvChannel: Channel?): List<Program> {
        val schedulesList = (channelsSchedule.schedulesList ?: return listOf())

        val programList = mutableListOf<Program>()
        // A single InternalProviderData instance is shared by every programme built in this call.
        val internalProviderData = InternalProviderData().apply {
            this.videoType = TYPE_DASH
        }
        // A schedule matches when its channel name equals the channel's display name, ignoring
        // case; a schedule with no slots adds nothing.
        schedulesList.forEach { schedule ->
            if (schedule.channel.equals(itvChannel?.displayName,true)) {
                val slots = schedule.slots
                if (slots != null) {
                    // Slots without an episode are skipped, so gaps in the schedule produce no
                    // programme.
                    slots.filter { it.episode != null }.forEach { slot ->
                        val programData = slot.episode?.program
                        val builder = Program.Builder()
                        builder.setTitle(programData?.name)
                        // Start and end times are set only when onAir or offAir is present;
                        // otherwise the builder keeps its defaults.
                        slot.playbackTime?.let {
                            it.onAir?.let { builder.setStartTimeUtcMillis(getParsedUTCMS(it)) }
                        }
                        slot.playbackTime?.let {
                            it.offAir?.let {
                                builder.setEndTimeUtcMillis(getParsedUTCMS(it))
                            }
                        }
                        builder.setDescription(slot.episode?.description)
                        // The width query is appended only to non-null images, so "a.jpg" becomes
                        // "a.jpg?w=480" and a null image stays null.
                        builder.setPosterArtUri(programData?.backgroundImage?.let { it + WIDTH_SIZE })
                        builder.setThumbnailUri(programData?.image?.let { it + WIDTH_SIZE })
                        builder.setInternalProviderData(internalProviderData)
                        programList += builder.build()
                    }
                }
            }
        }
        return programList
    }

    /**
     * Wraps the channel name in an explicit intent for ITVActivity and stores that intent as the
     * playback deep link. The external id fields are set only when shouldSetExternalInfo is true.
     */
    private fun configuredInternalProviderData(
        channelName: String?,
        externalIdType: String,
        externalIdValue: String?,
        shouldSetExternalInfo: Boolean
    ): InternalProviderData {
        val internalProviderData = InternalProviderData()
        val intent = Intent()
        intent.setComponent(
            ComponentName(
                "air.ITVMobilePlayer",
                "air.ITVMobilePlayer.ITVActivity"
            )
        )
        intent.putExtra("channelName", channelName)
        if (shouldSetExternalInfo) {
            internalProviderData.externalIdType = externalIdType
            internalProviderData.externalIdValue = externalIdValue
        }
        // URI_INTENT_SCHEME turns the intent, its component and its channelName extra into a
        // single "intent:" URI string.
        internalProviderData.setPlaybackDeepLinkUri(intent.toUri(Intent.URI_INTENT_SCHEME))
        return internalProviderData
    }
}
