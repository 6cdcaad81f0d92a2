/*
 * Formats a duration in seconds as a clock string from the hours, minutes and seconds fields of
 * timeDuration.
 */
package unnamed

import com.valbelio.itvplayer.core.ui.talkback.timeDuration

class TimeDurationFormatter(
    private val hideHours: Boolean,
    private val shortForm: Boolean
) : (Long) -> String {
    override fun invoke(durationInSeconds: Long): String {
        val timeDuration = durationInSeconds.timeDuration
        return when {
            // The hours field is shown when hideHours is true or hours are non-zero. With 0 hours,
            // 1 minute and 5 seconds, this gives 0:01:05. Otherwise shortForm gives 01:05 and the
            // default gives 1:05.
            hideHours || timeDuration.hours > 0 -> {
                String.format("%d:%02d:%02d", timeDuration.hours, timeDuration.minutes, timeDuration.seconds)
            }
            shortForm -> {
                String.format("%02d:%02d", timeDuration.minutes, timeDuration.seconds)
            }
            else -> {
                String.format("%d:%02d", timeDuration.minutes, timeDuration.seconds)
            }
        }
    }
}
