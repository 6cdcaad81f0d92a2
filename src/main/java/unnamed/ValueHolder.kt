/*
 * A single mutable, nullable slot exposed as a plain JVM field.
 */
package unnamed

class JvmCancellableContinuation {
    @JvmField
    var value: Any? = null
}
