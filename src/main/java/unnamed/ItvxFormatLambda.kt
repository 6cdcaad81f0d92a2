/*
 * Carries out one of three actions picked by type. It can post a Production to
 * ContinueWatchingViewModel, or show a download-time dialog from ItvxMyItvxFragment, or cut a
 * substring out of a CharSequence. The first two return Unit. The last returns the text in the
 * inclusive range, so the range 0..2 on "abcdef" gives "abc".
 */
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment
import kotlin.ranges.IntRange

class ItvxFormatLambda(@JvmField val target: Any?, @JvmField val type: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (type) {
        0 -> {
            val production = argument as Production
            (target as ContinueWatchingViewModel).mutableProductionToPlay.postValue(production)
            Unit
        }
        1 -> {
            val fragment = target as ItvxMyItvxFragment
            val timeRemaining = argument as String
            // Remaining download time in bold between the two plain message parts
            val message = buildAnnotatedString {
                withStyle(SpanStyle(color = textPrimary)) {
                    append(fragment.getString(R.string.download_time_remaining_part1))
                }
                // The spaces sit outside the styled spans. For "2 hours" the text reads part1, a
                // space, "2 hours" in bold, a space, then part2.
                append(" ")
                withStyle(SpanStyle(color = textPrimary, fontWeight = FontWeight.Bold)) {
                    append(timeRemaining)
                }
                append(" ")
                withStyle(SpanStyle(color = textPrimary)) {
                    append(fragment.getString(R.string.download_time_remaining_part2))
                }
            }
            // The dialog has no title, its button labels come from string resources, and
            // isDismissible is false.
            fragment.dialogNavigator.displayAlertDialog(
                title = null,
                message = message,
                positiveButtonText = fragment.getString(R.string.dialog_continue),
                negativeButtonText = fragment.getString(R.string.button_cancel),
                isDismissible = false,
            )
            Unit
        }
        else -> {
            (target as CharSequence).substring(argument as IntRange)
        }
    }
}
