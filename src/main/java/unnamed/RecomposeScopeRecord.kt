package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

/**
 * Holds a recompose scope together with an index and a value.
 */
class RecomposeScopeRecord(val scope: RecomposeScopeImpl, val index: Int, var value: Any?)
