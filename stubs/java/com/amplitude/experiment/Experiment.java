// Stand-in for the Amplitude Experiment Android SDK (not served): a remote A/B-testing service, so no
// variant assignments ever arrive here. Only the members the app calls.
package com.amplitude.experiment;

import android.app.Application;

public final class Experiment {

    private Experiment() {
    }

    public static ExperimentClient initialize(Application application, String apiKey, ExperimentConfig config) {
        return new ExperimentClient(apiKey, config);
    }
}
