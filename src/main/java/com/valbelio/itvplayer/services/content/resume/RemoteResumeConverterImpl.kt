/*
 * Turns a remote resume response into a RemoteResumeTime by parsing the progress time string with
 * the HH:mm:ss.SSS pattern through TimeUtils, passing percentage and timestamp through unchanged.
 */
package com.valbelio.itvplayer.services.content.resume

import com.valbelio.itvplayer.services.crossplatformresume.ResumeProductionResponse
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime

class RemoteResumeConverterImpl(private val timeUtils: TimeUtils) : RemoteResumeConverter {
    override fun convert(resumeProductionResponse: ResumeProductionResponse): RemoteResumeTime {
        var timeInMillis: Long = 1
        try {
            // Only IllegalArgumentException is caught, leaving the default in place; any other
            // exception from the parser propagates to the caller.
            timeInMillis = timeUtils.convertDurationToMillis(resumeProductionResponse.progress.time, PATTERN)
        } catch (exception: IllegalArgumentException) {
            //returning 1 as resume time
        }
        return RemoteResumeTime(timeInMillis,
                                resumeProductionResponse.progress.percentage,
                                resumeProductionResponse.timestamp)
    }

    companion object {

        const val PATTERN = "HH:mm:ss.SSS"
    }
}
