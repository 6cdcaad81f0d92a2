/*
 * Callable that runs fetchInternal$sdk_release on the wrapped experiment client and then returns
 * that same client.
 */
package unnamed;

import com.amplitude.experiment.DefaultExperimentClient;
import com.amplitude.experiment.ExperimentConfig;
import com.amplitude.experiment.ExperimentUser;
import com.amplitude.experiment.FetchOptions;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    public final DefaultExperimentClient client;
    public final FetchOptions options;

    public FetchTask(DefaultExperimentClient defaultExperimentClient, FetchOptions fetchOptions) {
        this.client = defaultExperimentClient;
        this.options = fetchOptions;
    }

    @Override // java.util.concurrent.Callable
    public final DefaultExperimentClient call() {
        DefaultExperimentClient defaultExperimentClient = this.client;
        // The user comes from the client's e(), the timeout and retry-on-failure settings come
        // from its config b, and the options come from the constructor.
        ExperimentUser user = defaultExperimentClient.e();
        ExperimentConfig experimentConfig = defaultExperimentClient.b;
        defaultExperimentClient.fetchInternal$sdk_release(user, experimentConfig.fetchTimeoutMillis, experimentConfig.retryFetchOnFailure, this.options);
        // Returns the client itself instead of a fetch result, so a caller waiting on the future
        // gets the client back once the fetch call has returned.
        return defaultExperimentClient;
    }
}
