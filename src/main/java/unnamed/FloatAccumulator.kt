/*
 * Adds the result of stepFunction for each float passed to accumulate into a running total in
 * accumulated.
 */
package unnamed

class FloatAccumulator(private val index: Int, private val stepFunction: StepFunction) {
    var accumulated: Float = 0.0f

    suspend fun accumulate(f: Float) {
        val step = stepFunction.invoke(f)
        accumulated += step
    }
}
