/*
 * Exposes one shared callback that takes any Number and returns Unit.
 */
package unnamed

class LongValueConsumer : (Number) -> Unit {

    override final operator fun invoke(number: Number) {
        number.toLong()
    }

    companion object {
        val instance: (Number) -> Unit = LongValueConsumer()
    }
}
