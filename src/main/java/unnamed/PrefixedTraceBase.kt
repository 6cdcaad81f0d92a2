/*
 * Wraps a TraceBase so each message reaches the delegate as prefix, a dot, then the message's
 * string form. For example, prefix "lock" with message 3 gives "lock.3". Multi-message appends
 * prefix every message separately.
 */
package unnamed

import kotlinx.atomicfu.TraceBase

class PrefixedTraceBase(val delegate: TraceBase, val prefix: String) : TraceBase() {
    override fun append(message: Any) = delegate.append(prefixed(message))

    override fun append(message1: Any, message2: Any) =
        delegate.append(prefixed(message1), prefixed(message2))

    override fun append(message1: Any, message2: Any, message3: Any) =
        delegate.append(prefixed(message1), prefixed(message2), prefixed(message3))

    override fun append(
        message1: Any,
        message2: Any,
        message3: Any,
        message4: Any,
    ) = delegate.append(
        prefixed(message1),
        prefixed(message2),
        prefixed(message3),
        prefixed(message4),
    )

    /**
     * Prefixing happens only on append, so the delegate's text is returned unchanged.
     */
    override fun toString(): String {
        return delegate.toString()
    }

    private fun prefixed(any: Any): String = "$prefix.$any"
}
