/*
 * Exposes the engine's parseDouble as a String to nullable Double function value.
 */
package unnamed

import com.amplitude.experiment.evaluation.EvaluationEngineImpl

class DoubleParsingLambda(val engine: EvaluationEngineImpl) : Function1<String, Double?> {
	override fun invoke(p1: String): Double? {
		return engine.parseDouble(p1)
	}

}
