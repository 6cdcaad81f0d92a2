/*
 * Decodes navigation arguments from a SavedStateHandle. The stored value is wrapped in a one-entry
 * Bundle and read back through the NavType registered for its key. A key with no registered type
 * goes to StateErrors.throwIllegalState, with a message naming the key and the handle.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

class SavedStateArgs2(
    val savedStateHandle: SavedStateHandle,
    val navTypes: Map<String, NavType<*>>,
) : NavArgsBase() {

    override fun decode(key: String): Any? {
        // A key with no saved value still gives a bundle entry holding null, which the NavType
        // then reads.
        val values = mapOf(key to savedStateHandle.get<Any?>(key))
        val bundle = bundleOf(*values.map { (name, value) -> name to value }.toTypedArray())
        val type = navTypes[key]
        if (type != null) {
            return type.get(bundle, key)
        }
        StateErrors.throwIllegalState("Failed to find type for ", key, " when decoding ", savedStateHandle)
        return null
    }

    override operator fun contains(key: String): Boolean = savedStateHandle.contains(key)
}
