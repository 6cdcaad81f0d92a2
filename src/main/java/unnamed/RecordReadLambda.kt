/*
 * Reports each state passed in to the composition as a recorded read.
 */
package unnamed

import androidx.compose.runtime.ControlledComposition

class RecordReadLambda(
    val composition: ControlledComposition
) : (Any) -> Unit {

    override fun invoke(state: Any) {
        composition.recordReadOf(value = state)
    }
}
