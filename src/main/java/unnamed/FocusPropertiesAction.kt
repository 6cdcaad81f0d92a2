/*
 * Invoking it fetches the focus target node's focus properties and drops the result.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

internal class FocusPropertiesAction(
    private val node: FocusTargetNode
) : () -> Unit {
    override fun invoke() {
        node.fetchFocusProperties()
    }
}
