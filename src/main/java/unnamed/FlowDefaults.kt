/*
 * Supplies the default flow concurrency, read once from a system property when the object loads,
 * defaulting to 16 with a minimum of 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.systemProp

object FlowDefaults {
    /**
     * Default concurrency, overridable through the
     * kotlinx.coroutines.flow.defaultConcurrency system property.
     */
    @JvmField
    val DEFAULT_CONCURRENCY = systemProp(
            "kotlinx.coroutines.flow.defaultConcurrency",
            16,
            1, Int.MAX_VALUE
    )
}
