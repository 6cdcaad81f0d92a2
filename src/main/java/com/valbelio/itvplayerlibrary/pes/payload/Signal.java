/*
 * Signal strength pair serialized under avg and cur, with both numbers turned into strings at
 * construction, so an average of 3.0 and a current value of -80 become the texts 3.0 and -80.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

import com.google.gson.annotations.SerializedName;

public class Signal {
    @SerializedName("avg") private final String averageSignalStrength;
    @SerializedName("cur") private final String signalStrength;

    public Signal(double averageSignalStrength, int signalStrength) {
        this.averageSignalStrength = Double.toString(averageSignalStrength);
        this.signalStrength = Integer.toString(signalStrength);
    }

    public String getAverageSignalStrength() {
        return averageSignalStrength;
    }

    public String getSignalStrength() {
        return signalStrength;
    }
}
