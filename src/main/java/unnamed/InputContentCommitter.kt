/*
 * Passes a rich content commit to the given input connection and returns its Boolean result
 * unchanged.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo

object InputContentCommitter {
    fun commitContent(
        connection: InputConnection,
        inputContentInfo: InputContentInfo,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return connection.commitContent(inputContentInfo, flags, opts)
    }
}
