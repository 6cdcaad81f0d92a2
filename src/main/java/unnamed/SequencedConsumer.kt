/*
 * Consumer that passes each value to first, then to second.
 */
package unnamed

class SequencedConsumer<T>(
    private val first: (T) -> Unit,
    private val second: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(value: T) {
        first(value)
        second(value)
    }
}
