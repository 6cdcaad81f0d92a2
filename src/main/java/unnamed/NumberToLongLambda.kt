/*
 * Function object that truncates any Number to a Long, so 2.9 becomes 2.
 */
package unnamed

class NumberToLongLambda : (Number) -> Long {
    companion object {
        val instance = NumberToLongLambda()
    }

    override fun invoke(number: Number): Long = number.toLong()

}
