package unnamed

import com.amplitude.experiment.evaluation.EvaluationCondition

/** Builds the message for an [EvaluationCondition] that matched a target. */
class SegmentConditionMatchedMessage(private val condition: EvaluationCondition) : () -> String {
  /**
   * The condition's own string form supplies its text in the message.
   */
  override fun invoke(): String {
    return "Segment condition $condition matched target."
  }
}
