/*
 * Runs one of four unrelated actions on a single argument, chosen by the type number fixed at
 * construction. Each branch casts the captured instance and the argument to the types it expects,
 * so a type number paired with the wrong objects fails with a ClassCastException when invoked.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment

import io.reactivex.Completable

class ActionDispatcher10(
    private val instance: Any,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (type) {
            0 -> {
                val sender = instance as DownloadRequestSenderImpl
                val download = it as DownloadRequestSenderImpl.OfflineProductionDownload
                // The offline production is deleted by its id, and the Single's result is then
                // passed to ContinueWatchingAction of type 1. Its Completable is flattened into
                // the returned one, so that follow-up runs only after the deletion emits.
                val single = sender.offlineProductionDatabaseService.deleteProductionById(download.production.offlineProductionId)
                val action = ContinueWatchingAction(1, sender, download)
                single.flatMapCompletable { result ->
                    action.invoke(result) as Completable
                }
            }
            1 -> {
                // Only an explicit true shows the alert; false or null skips everything and still
                // returns Unit.
                val unavailable = it as Boolean?
                if (unavailable == true) {
                    (instance as ItvxMyItvxFragment).dialogNavigator.displayAlertDialog(
                        null,
                        R.string.video_unavailable,
                        R.string.word_ok,
                        null
                    )
                    // These three clears run only after the alert has been requested, and they
                    // reset the pending production, download attempt and alert flag in turn.
                    instance.getContinueWatchingViewModel().clearProductionToPlay()
                    instance.getContinueWatchingViewModel().clearAttemptToDownload()
                    instance.getContinueWatchingViewModel().clearDisplayAlertDialog()
                }
                Unit
            }
            // Type 2 ignores the argument and returns the captured State's current offset. Any
            // other type sets the captured string as the receiver's content description and
            // returns Unit.
            2 -> (instance as State<IntOffset>).value
            else -> {
                (it as SemanticsPropertyReceiver).contentDescription = instance as String
                Unit
            }
        }
    }
}
