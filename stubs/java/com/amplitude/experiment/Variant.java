// Stand-in for the Amplitude Experiment SDK's variant (not served): a flag's assigned value and payload.
package com.amplitude.experiment;

public final class Variant {

    public final String value;
    public final Object payload;

    public Variant(String value, Object payload) {
        this.value = value;
        this.payload = payload;
    }
}
