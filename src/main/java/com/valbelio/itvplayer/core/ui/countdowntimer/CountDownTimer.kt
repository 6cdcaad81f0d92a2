package com.valbelio.itvplayer.core.ui.countdowntimer

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The countdown to a live event's start (the end of its pre-transmission promotion): each second
 * the time left as unit label and count pairs, days to seconds, ending with the all-zero list.
 */
class CountDownTimer(private val format: TimeFormat) {

    /**
     * Nothing is sent for an item that is no live event or has no start time. The timer runs in
     * [scope] and stops with it.
     */
    fun getLiveCountDownTimerIfAvailable(
        scope: CoroutineScope,
        item: PreTxItem,
        action: (List<Pair<String, String>>) -> Unit,
    ) {
        val startTime = item.exposedPromoEndDate
        if (!item.isLiveEvent || startTime == null) return
        scope.launch {
            while (true) {
                val remaining = format.getRemainingTimeToStart(startTime)
                action(remaining)
                if (remaining.all { (_, count) -> count == "0" }) break
                delay(ONE_SECOND_MS)
            }
        }
    }

    private companion object {
        const val ONE_SECOND_MS = 1000L
    }
}
