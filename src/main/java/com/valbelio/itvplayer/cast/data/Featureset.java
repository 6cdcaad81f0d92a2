package com.valbelio.itvplayer.cast.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Featureset data required by client data to load into cast content data
 */
public class Featureset {

    /**
     * Value for format supported by receiver.
     */
    public static final String MPEG = "mpeg-dash";

    /**
     * Value for DRM supported by receiver.
     */
    private static final String CLEARKEY = "mpeg-dash,clearkey";

    @Expose
    @SerializedName("min")
    private String min;

    @Expose
    @SerializedName("max")
    private String max;

    /**
     * Creates a featureset with default values for min and max.
     */
    public Featureset() {
        // Both bounds default to CLEARKEY, not MPEG. The public MPEG constant is not used by this
        // class.
        setMax(CLEARKEY);
        setMin(CLEARKEY);
    }

    /**
     * Creates a featureset with custom values for min and max.
     *
     * @param min the minimum requirement.
     * @param max the maximum requirement.
     */
    public Featureset(String min, String max) {
        // Values are assigned directly, with no null check. Either bound may differ from the
        // defaults.
        this.min = min;
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    private void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    private void setMax(String max) {
        this.max = max;
    }

}
