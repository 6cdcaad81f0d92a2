// Stand-in for the Amplitude Experiment Android SDK (not served): a remote A/B-testing service. Its client fetches
// the user's variants from the experiment server the app's settings name (ExperimentConfig.serverUrl). Only the
// members the app calls.
package com.amplitude.experiment;

import android.app.Application;

public final class Experiment {

    private Experiment() {
    }

    public static ExperimentClient initialize(Application application, String apiKey, ExperimentConfig config) {
        return new ExperimentClient(apiKey, config);
    }
}
