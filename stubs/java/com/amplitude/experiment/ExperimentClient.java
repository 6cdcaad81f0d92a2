// Stand-in for the Amplitude Experiment SDK's client (not served): with no experiment server, a fetch
// completes at once and assigns nothing, so every flag has no variant.
package com.amplitude.experiment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ExperimentClient {

    private final Map<String, Variant> variants = new HashMap<>();

    ExperimentClient(String apiKey, ExperimentConfig config) {
    }

    public Future<ExperimentClient> fetch(ExperimentUser user) {
        return CompletableFuture.completedFuture(this);
    }

    public Variant variant(String key) {
        return variants.get(key);
    }
}
