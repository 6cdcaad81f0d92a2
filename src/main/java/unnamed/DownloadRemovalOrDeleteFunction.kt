/*
 * Holds three unrelated one-argument callbacks in one function type, with the kind fixed at
 * construction picking which one runs. Kind 0 logs a failed removal of all downloads through the
 * sender's logger. Kind 1 opens a programme from the live fragment inside a block scheduled on the
 * activity lifecycle. Any other kind deletes the offline production row with the given id. Target
 * and argument are cast to the types each kind expects, so a mismatched pair fails with
 * ClassCastException.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.valbelio.itv.core.player.ui.triggerWhenAtLeast
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment

class DownloadRemovalOrDeleteFunction(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sender = target as DownloadRequestSenderImpl
                val error = p1 as Throwable
                sender.logger.e("DownloadRequestSenderImpl", "removeAllDownloads failed - {${error.localizedMessage}}")
                return Unit
            }
            1 -> {
                val fragment = target as ItvxLiveFragment
                val programmeId = p1 as String
                // The open is handed to the activity lifecycle helper rather than run at once, so
                // when it runs depends on that lifecycle's state.
                fragment.requireActivity().lifecycle.triggerWhenAtLeast {
                    ProgrammeOpenAction(fragment, programmeId).invoke()
                }
                return Unit
            }
            else -> {
                val productionId = target as String
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("DELETE FROM OfflineProductionItems WHERE productionId = ?")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, productionId)
                    _stmt.step()
                    // Reports how many rows the delete changed on this connection: 0 when no row
                    // has that productionId, otherwise the number of matching rows removed.
                    return getTotalChangedRows(_connection)
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    _stmt.close()
                }
            }
        }
    }
}
