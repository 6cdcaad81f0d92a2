/*
 * Singleton function that returns SemanticVersion.parse's result, which may be null.
 */
package unnamed

import com.amplitude.experiment.evaluation.SemanticVersion

object SemanticVersionParser : (String) -> SemanticVersion? {
    override fun invoke(version: String): SemanticVersion? {
        return SemanticVersion.parse(version)
    }
}
