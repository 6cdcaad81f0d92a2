/*
 * Job state that always reports inactive and exposes the node list it was given, which may be
 * null.
 */
package unnamed

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

internal class InactiveIncomplete(listArg: NodeList?) : Incomplete {
    override val isActive: Boolean
        get() = false

    override val list: NodeList?

    init {
        list = listArg
    }
}
