package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import bo.app.g9
import bo.app.h2
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback that runs one of several actions chosen by [actionId]: bringing a view into sight,
 * opening a programme page from [ItvxLiveFragment], or handing a request to Braze.
 */
private class MultiActionCallback4(
    val actionId: Int,
    val target: Any,
    val arg: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        // actionId decides how target and arg are cast; a mismatched pairing throws
        // ClassCastException. Any id other than 0 or 1 takes the last branch.
        return when (actionId) {
            0 -> {
                val itvxLiveDataFetcher = target as CoroutineScope
                val itvxLiveAvailabilityChecker = arg as BringIntoViewRequester
                // bringIntoView suspends but invoke does not, so it runs in a launched coroutine
                // and the Job is returned.
                itvxLiveDataFetcher.launch {
                    itvxLiveAvailabilityChecker.bringIntoView()
                }
            }

            1 -> {
                val itvxLiveFragment = target as ItvxLiveFragment
                itvxLiveFragment.mainScreenNavigator.openProgrammePageWithProgrammeId(
                    arg as String,
                )
                Unit
            }

            else -> {
                h2.a(target as h2, arg as g9)
            }
        }
    }
}
