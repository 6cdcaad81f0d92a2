/*
 * Routes one argument to one of three actions chosen by kind. Kind 0 offers a remove or stop
 * dialog for an offline download. Kind 1 deletes pending logout rows for a session token over a
 * SQLite connection. Every other kind maps a raw VAST document through the single VAST service.
 * Target and argument are cast to what each branch expects, so a wrong pairing throws
 * ClassCastException.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.downloads.isCompleted
import com.valbelio.itvplayer.core.model.downloads.isInProgress
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment
import com.valbelio.itvplayer.vast.raw.model.RawVast
import com.valbelio.itvplayer.vast.single.service.SingleVastServiceImpl

// [kind] selects which action is run against the captured [target].
class ResultDispatcher2(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ItvxMyItvxFragment
                val item = arg as OfflineProductionItem?
                if (item == null) {
                    return Unit
                }
                // A completed download gets the remove dialog and an in-progress one gets the stop
                // dialog; any other state shows no dialog.
                if (item.downloadState.isCompleted()) {
                    fragment.downloadButtonDialogBuilder.showRemoveDownloadDialog(item)
                } else if (item.downloadState.isInProgress()) {
                    fragment.downloadButtonDialogBuilder.showStopDownloadDialog(item)
                }
                // Cleared for every non-null item, whether or not a dialog was shown.
                fragment.viewModel.clearAttemptToRemove()
                return Unit
            }
            1 -> {
                val sessionToken = target as String
                val connection = arg as SQLiteConnection
                // Deletes the pending logout for the session token and returns the changed row count.
                val statement: SQLiteStatement = connection.prepare("DELETE FROM PendingKratosLogouts WHERE sessionToken = ?")
                try {
                    // SQLite parameters are 1-based, so index 1 binds the single placeholder.
                    statement.bindText(1, sessionToken)
                    // One step runs the DELETE to completion.
                    statement.step()
                    // Reads the changed-row count from the connection; it is 0 when no row matched
                    // the token.
                    return getTotalChangedRows(connection)
                } finally {
                    // Closed in finally, so the statement is released even if binding or stepping
                    // throws.
                    statement.close()
                }
            }
            else -> return SingleVastServiceImpl.mapRawVast(target as SingleVastServiceImpl, arg as RawVast)
        }
    }
}
