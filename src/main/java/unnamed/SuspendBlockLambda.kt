/*
 * Wraps a suspend block, so invoking the wrapper runs the block and returns its result.
 */
package unnamed

internal class SuspendBlockLambda(private val block: suspend () -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = block.invoke()
}
