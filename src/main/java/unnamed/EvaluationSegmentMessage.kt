/*
 * Deferred log message: the string, built from the segment's and target's toString, is made only
 * when invoke is called.
 */
package unnamed

import com.amplitude.experiment.evaluation.EvaluationEngineImpl
import com.amplitude.experiment.evaluation.EvaluationSegment

internal class EvaluationSegmentMessage(
    private val target: EvaluationEngineImpl.EvaluationTarget,
    private val segment: EvaluationSegment,
) : Function0<String> {
    override fun invoke(): String {
        return "Evaluating segment $segment with target $target."
    }
}
