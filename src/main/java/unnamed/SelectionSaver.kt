@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.runtime.saveable.SaverScope

class SelectionSaver(val registrar: SelectionRegistrar) :
    (SaverScope, Long) -> Long? {
    /**
     * Saves the id only while the registrar still reports a selection for it. Otherwise null is
     * returned and nothing is saved.
     */
    override fun invoke(scope: SaverScope, selectableId: Long): Long? {
        return if (registrar.hasSelection(selectableId)) {
            selectableId
        } else {
            // The registrar holds no selection for this id any more, so it is not saved.
            null
        }
    }
}
