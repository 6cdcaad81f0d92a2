/*
 * Decides whether a tooltip may show by comparing when it was last shown, as kept in persistent
 * storage, with a cutoff from TimeUtils. setTooltipShown records the current time, which restarts
 * the wait that shouldShowTooltip checks.
 */
package com.valbelio.itvplayer.core.domain.tooltip

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.tooltip.TooltipType

import javax.inject.Inject

class ShowTooltipUseCase @Inject constructor(
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val timeUtils: TimeUtils
) {

    fun setTooltipShown(tooltipType: TooltipType){
        val currentTime = timeUtils.now()
        persistentStorageWriter.setTooltipLastShownToUserTimestamp(tooltipType, currentTime)
    }

    fun shouldShowTooltip(tooltipType: TooltipType): Boolean {
        // UPSELL shows when its stored timestamp is 0 or no later than 7 days back, so one shown 8
        // days ago shows again but one shown 3 days ago does not. Every other type never shows.
        return when (tooltipType){
            TooltipType.UPSELL -> {
                val lastShownTimestamp = persistentStorageReader.getTooltipLastShownToUserTimestamp(tooltipType)
                (lastShownTimestamp == 0L) || lastShownTimestamp <= timeUtils.subtractDays(UPSELL_TOOLTIP_SHOW_AFTER_DAYS)
            }
            else -> false
        }
    }

    companion object {
        const val UPSELL_TOOLTIP_SHOW_AFTER_DAYS : Int = 7
    }
}
