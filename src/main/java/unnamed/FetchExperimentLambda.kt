/*
 * Defers one experiment fetch until invoked, sending the stored user and options plus the client's
 * own k and false to fetchInternal.
 */
package unnamed

import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.FetchOptions

class FetchExperimentLambda(
    private val client: DefaultExperimentClient,
    private val user: ExperimentUser,
    private val options: FetchOptions,
) : () -> Unit {
    override fun invoke() {
        client.fetchInternal(
            user,
            client.k,
            false,
            options,
        )
    }
}
