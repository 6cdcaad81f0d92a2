/*
 * Holds a nullable recompose scope, a lock object and a growable list of entries.
 */
package unnamed

import androidx.compose.runtime.RecomposeScope

class RecomposeScopeHolder<T> {
    var scope: RecomposeScope? = null
    var lock: Any = Any()
    val entries = arrayListOf<T>()
}
