/*
 * Turns an offline download's state into LiveTextWrapper values, each pairing a colour resource
 * and a string resource with an optional text argument and an optional click handler.
 * getDownloadStateInfo is the main entry point. It checks expiry first, then the failed,
 * in-progress and completed states, and hands completed items to buildCompletedStateWithExpiryDays
 * with a day count taken from the DRM expiry date. getDownloadedSize works on its own and gives a
 * formatted size only for completed downloads. No state is kept between calls.
 */
package com.valbelio.itvplayer.ui.builder.atom

import android.content.Context
import android.text.format.Formatter

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.isCompleted
import com.valbelio.itvplayer.entities.downloads.isFailed
import com.valbelio.itvplayer.entities.downloads.isInProgress
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.LiveTextWrapper
import com.valbelio.itvplayer.ui.library.extensions.isExpired

class AtomLiveTextBuilder {
    companion object {

        /**
         * These values are matched against the day count from inclusiveDifferenceInDays in
         * getDownloadStateInfo, where 1 means the expiry falls on the current day.
         */
        const val CURRENT_DAY = 1
        const val TWO_DAYS = 2

        /**
         * The progress number becomes the format argument of the percentage string as is, with no
         * range check.
         */
        fun buildDownloadingStateWithProgress(progress: Int) = LiveTextWrapper(
            dynamicTextColor = R.color.text_secondary,
            dynamicText = R.string.downloaded_percentage,
            dynamicTextArg = "$progress"
        )

        /**
         * The click builders wrap the callback in a new lambda, so every click calls it again;
         * idle and unavailable share the same text and differ only in colour.
         */
        fun buildIdleState(callback: () -> Unit) = LiveTextWrapper(
            dynamicTextColor = R.color.white,
            dynamicText = R.string.episode_page_download,
            onClick = { callback() }
        )

        fun buildUnavailableCircleState(callback: () -> Unit) = LiveTextWrapper(
            dynamicTextColor = R.color.cool_grey,
            dynamicText = R.string.episode_page_download,
            onClick = { callback() }
        )

        fun buildDownloadingState(callback: () -> Unit) = LiveTextWrapper(
            dynamicTextColor = R.color.text_secondary,
            dynamicText = R.string.episode_page_downloading,
            onClick = { callback() }
        )

        fun buildCompletedState(callback: () -> Unit) = LiveTextWrapper(
            dynamicTextColor = R.color.text_secondary,
            dynamicText = R.string.episode_page_downloaded,
            onClick = { callback() }
        )

        fun buildFailedState() = LiveTextWrapper(
            dynamicTextColor = R.color.functional_error,
            dynamicText = R.string.download_failed
        )

        /**
         * Worked cases: 1 gives "expires today" in the error colour, 2 gives the one-day text in
         * the warning colour, and 5 takes the else branch with the argument "4".
         */
        fun buildCompletedStateWithExpiryDays(expiryDays: Int) =
            when (expiryDays) {
                CURRENT_DAY -> LiveTextWrapper(
                    dynamicTextColor = R.color.functional_error,
                    dynamicText = R.string.expires_today
                )
                TWO_DAYS -> LiveTextWrapper(
                    dynamicTextColor = R.color.functional_warning,
                    dynamicText = R.string.expires_in_one_day
                )
                else -> LiveTextWrapper(
                    dynamicTextColor = R.color.brand_primary,
                    dynamicText = R.string.expires_in_days,
                    // -1 because we want the "full days" left before it expiries,
                    // i.e. if its going to expire in less than 24 hrs, we dont include it in the count
                    dynamicTextArg = (expiryDays - 1).toString()
                )
            }

        fun getDownloadStateInfo(
            offlineProductionItem: OfflineProductionItem,
            timeFormat: TimeFormat
        ): LiveTextWrapper {
            // This is computed before the when even though only the completed branch reads it.
            val expiryDays =
                timeFormat.timeUtils.inclusiveDifferenceInDays(offlineProductionItem.drmExpiryDate)
            // Branch order matters: an expired item shows the expired text whatever its download
            // state, and failed is tested before in-progress and completed.
            return when {
                offlineProductionItem.isExpired(timeFormat) -> {
                    LiveTextWrapper(
                        dynamicText = R.string.download_expired,
                        dynamicTextColor = R.color.functional_error
                    )
                }
                isFailed(offlineProductionItem.downloadState) -> {
                    buildFailedState()
                }
                isInProgress(offlineProductionItem.downloadState) -> {
                    buildDownloadingStateWithProgress(offlineProductionItem.downloadProgress)
                }
                isCompleted(offlineProductionItem.downloadState) -> {
                    buildCompletedStateWithExpiryDays(expiryDays = expiryDays)
                }
                else -> {
                    // Any state not matched above throws IllegalStateException, so callers must
                    // only pass items that are expired, failed, in progress or completed.
                    error("Unexpected Download State")
                }
            }
        }

        /**
         * Returns null for every state other than STATE_COMPLETED; for completed items
         * Formatter.formatFileSize turns the byte count into a localised, human-readable size used
         * as the text argument.
         */
        fun getDownloadedSize(
            offlineProductionItem: OfflineProductionItem,
            context: Context
        ): LiveTextWrapper? {
            return when (offlineProductionItem.downloadState) {
                DownloadState.STATE_COMPLETED -> LiveTextWrapper(
                    dynamicTextColor = R.color.cool_grey,
                    dynamicText = R.string.empty,
                    dynamicTextArg = Formatter.formatFileSize(
                        context,
                        offlineProductionItem.downloadSize
                    )
                )
                else ->
                    null
            }
        }
    }
}
