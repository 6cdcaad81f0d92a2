/*
 * Builds a log message lazily, reading the evaluation result from the shared reference only when
 * invoked, so the message shows the value held at that moment.
 */
package unnamed

import com.amplitude.experiment.evaluation.EvaluationSegment
import com.amplitude.experiment.evaluation.EvaluationVariant
import kotlin.jvm.internal.Ref

class FlagEvaluationLogMessage(
    private val resultRef: Ref.ObjectRef<EvaluationVariant>,
    private val segment: EvaluationSegment
) : () -> Any {
    override fun invoke(): Any {
        val result = resultRef.element
        return "Flag evaluation returned result $result on segment $segment."
    }
}
