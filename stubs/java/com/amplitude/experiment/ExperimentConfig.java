// Stand-in for the Amplitude Experiment SDK's client settings (not served): holds what the app sets.
package com.amplitude.experiment;

public final class ExperimentConfig {

    public final String serverUrl;
    public final boolean automaticExposureTracking;

    private ExperimentConfig(Builder builder) {
        serverUrl = builder.serverUrl;
        automaticExposureTracking = builder.automaticExposureTracking;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null by default here, unlike the SDK, which defaults to Amplitude's server, so fetches
         * fail.
         */
        private String serverUrl;
        private boolean automaticExposureTracking = true;

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder automaticExposureTracking(boolean automaticExposureTracking) {
            this.automaticExposureTracking = automaticExposureTracking;
            return this;
        }

        public ExperimentConfig build() {
            return new ExperimentConfig(this);
        }
    }
}
