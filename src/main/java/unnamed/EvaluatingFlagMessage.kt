/*
 * Builds a message naming the flag and the target being evaluated, and only at the moment the
 * lambda is invoked.
 */
package unnamed

import com.amplitude.experiment.evaluation.EvaluationEngineImpl
import com.amplitude.experiment.evaluation.EvaluationFlag

class EvaluatingFlagMessage(
    private val evaluationFlag: EvaluationFlag,
    private val evaluationTarget: EvaluationEngineImpl.EvaluationTarget,
) : () -> String {

    override fun invoke(): String {
        // Both objects appear through their own toString output.
        return "Evaluating flag " + evaluationFlag + " with target " + evaluationTarget + '.'
    }
}
