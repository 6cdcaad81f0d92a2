/*
 * Reads navigation arguments from a bundle, using the NavType mapped to each key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import androidx.savedstate.SavedStateReader

class SavedStateArgs(val bundle: Bundle, val navTypes: Map<String, NavType<*>>) : NavArgsBase() {
    override fun containsKey(key: String): Boolean = SavedStateReader(bundle).contains(key)
    /**
     * Keys with no mapped NavType return null even when the bundle holds them.
     */
    override fun getValue(key: String): Any? = navTypes.getOrElse(key) { return null }[bundle, key]
}
