/*
 * Fills a channel hero view's on-now and on-next rows, its progress bar and its start-again button
 * from a loaded schedule. Callers first call setChannelAndHeroView and then getSchedule.
 * getSchedule writes generic on-air or off-air texts, then loads the schedule on an IO thread and
 * handles the result on the main thread. A cast listener, registered when the presenter is built,
 * hides the start-again button while a device connects and shows it again on disconnect using the
 * stored data. onDetachedFromWindow calls teardown on the dispatcher and disposes any pending
 * load.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.isStartAgainCapable
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.extensions.retry
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastDeviceStateEventListener
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.library.extensions.isAiring
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelCombinedHeroAndScheduleView.StartAgainListener
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.disposables.Disposable

class ChannelSchedulePresenter(
    private val whatsOnSchedule: WhatsOnSchedule,
    private val schedulersApplier: SchedulersApplier,
    private val timeUtils: TimeUtils,
    private val timeFormat: TimeFormat,
    private val castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
    private val castConnectivityHelper: CastConnectivityHelper
) : MotherPresenter() {

    /**
     * Stays null until setChannelAndHeroView runs, and every use goes through a safe call, so
     * earlier calls change nothing on screen.
     */
    private var channel: Channel? = null
    private var combinedHeroView: ChannelCombinedHeroAndScheduleView? = null

    /**
     * Cached from the latest schedule result so the disconnect callback can show the button again
     * without reloading.
     */
    private var startAgainData: StartAgainData? = null
    private var subscription: Disposable? = null

    private var startAgainListener: StartAgainListener? = null

    private var castDeviceStateEventListener: CastDeviceStateEventListener? = null

    /**
     * Registered at construction, so cast events that arrive before a view is set reach a null
     * view and do nothing.
     */
    init {
        castDeviceStateEventListener = createCastDeviceStateListener()
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener!!)
    }

    private fun createCastDeviceStateListener(): CastDeviceStateEventListener =
        object : SimpleCastDeviceStateEventListener() {
            override fun onCastDeviceConnecting() {
                combinedHeroView?.hideStartAgainButton()
            }

            override fun onCastDeviceDisconnected() {
                // The button returns only after a schedule load has stored both the data and the
                // listener.
                if (null != startAgainData && null != startAgainListener) {
                    combinedHeroView?.showStartAgainButton(startAgainData!!, startAgainListener!!)
                }
            }
        }

    /**
     * The back_at resource is a format pattern filled with the channel's formatted start time.
     * With no view the pattern is empty, and with no channel the time formatted is 0L.
     */
    private fun getBackAt() =
        String.format(
            (getChannelScheduleView()?.context?.getString(R.string.back_at) ?: ""),
            timeFormat.time(channel?.airTimeStart ?: 0L)
        )

    private fun getChannelScheduleView() = combinedHeroView?.getChannelScheduleView()

    private fun getOffAir(): String =
        getChannelScheduleView()?.context?.resources?.getText(R.string.off_air).toString()

    private fun getOnAir(): String =
        getChannelScheduleView()?.context?.resources?.getText(R.string.on_air).toString()

    /**
     * The generic texts are written first, so the rows show something while loading and after a
     * failure. Nothing loads while channel is null.
     */
    fun getSchedule(startAgainListener: StartAgainListener) {
        this.startAgainListener = startAgainListener
        setGenericNowText()
        setGenericNextText()
        channel?.let { channel ->
            subscription = whatsOnSchedule.getScheduleFor(channel)
                .retry(MAX_RETRY_COUNT, RETRY_DELAY_SECONDS)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { whatsOnData -> handleWhatsOnData(whatsOnData, startAgainListener) },
                    this::handleLoadError
                )
        }
    }

    private fun getWatchLive(): String =
        getChannelScheduleView()?.context?.resources?.getText(R.string.watch_live).toString()

    /**
     * A failure only logs, so the generic texts set in getSchedule remain.
     */
    private fun handleLoadError(throwable: Throwable) {
        DebugLog.e("ChannelSchedulePresenter", "Schedule load error - " + throwable.message)
    }

    private fun handleWhatsOnData(
        whatsOnData: WhatsOnData,
        startAgainListener: StartAgainListener
    ) {
        var nowStartTime: Long? = null
        var nextStartTime: Long? = null

        whatsOnData.getNowItem()?.let { nowItem ->
            getChannelScheduleView()?.setNowText(
                nowItem.programmeName, timeFormat.time(nowItem.startTime)
            )
            nowStartTime = nowItem.startTime
        }
        whatsOnData.getNextItem()?.let { nextItem ->
            getChannelScheduleView()?.setNextText(
                nextItem.programmeName, timeFormat.time(nextItem.startTime)
            )
            nextStartTime = nextItem.startTime
        }

        // The progress bar needs both a now and a next start. For example, starts of 1000 and 4600
        // with now at 1900 give 900 / 3600 × 100 = 25. It goes below 0 or above 100 when the clock
        // is outside that slot, and equal starts make the division NaN or infinite.
        if (nowStartTime != null && nextStartTime != null) {
            val totalLength = nextStartTime!! - nowStartTime!!
            val diffTotal = timeUtils.now() - nowStartTime!!
            val progress = (diffTotal / totalLength.toFloat()) * 100

            combinedHeroView?.updateProgressBar(progress.toInt())
        }

        // The data is stored even while casting, so a later disconnect can show the button. The
        // button stays hidden while a device is connecting or connected.
        if (channel?.let { isStartAgainCapable(it) } == true) {
            whatsOnData.getNowItem()?.let { nowItem ->
                nowItem.startAgainData?.let { startAgainData ->
                    this.startAgainData = startAgainData
                    if (!(castConnectivityHelper.isCastDeviceConnecting() || castConnectivityHelper.isCastDeviceConnected())) {
                        combinedHeroView?.showStartAgainButton(startAgainData, startAgainListener)
                    } else {
                        combinedHeroView?.hideStartAgainButton()
                    }
                }
            }
        }
    }

    /**
     * Returns false when no channel is set.
     */
    private fun isChannelAiring() = channel?.let { isAiring(it, timeUtils) } ?: false

    fun onDetachedFromWindow() {
        // Remove cast connection event listeners
        castDeviceStateEventDispatcher.teardown()

        // Dispose of the observable
        subscription?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Must run before getSchedule, which otherwise skips the load.
     */
    fun setChannelAndHeroView(
        channel: Channel, combinedHeroAndScheduleView: ChannelCombinedHeroAndScheduleView
    ) {
        this.channel = channel
        this.combinedHeroView = combinedHeroAndScheduleView
    }

    /**
     * Airing shows the watch-live text with the on-air label, and off air shows the back-at time
     * with the off-air label.
     */
    private fun setGenericNextText() {
        if (isChannelAiring()) {
            // Channel is on air at the moment
            getChannelScheduleView()?.setNextText(getWatchLive(), getOnAir())
        } else {
            // Channel is not on air so try to show the channel opening time
            getChannelScheduleView()?.setNextText(getBackAt(), getOffAir())
        }
    }

    fun setGenericNowText() {
        if (isChannelAiring()) {
            // Channel is on air at the moment
            getChannelScheduleView()?.setNowText(getWatchLive(), getOnAir())
        } else {
            // Channel is not on air so try to show the channel opening time
            getChannelScheduleView()?.setNowText(getBackAt(), getOffAir())
        }
    }

    /**
     * Both values go to the retry extension on the schedule load in getSchedule.
     */
    companion object {
        const val MAX_RETRY_COUNT = 3L
        const val RETRY_DELAY_SECONDS = 2L
    }
}
