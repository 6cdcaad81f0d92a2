/*
 * Turns a no-argument suspend block into a suspend function of Status, ignoring the status.
 */
package unnamed

import com.valbelio.itvplayer.core.model.account.Status

class StatusSuspendWrapper(val block: suspend () -> Any?) : suspend (Status) -> Any? {

    override suspend fun invoke(status: Status): Any? {
        return block.invoke()
    }
}
