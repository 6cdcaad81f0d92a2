/*
 * Pair of signal-strength readings, average and current, turned into strings at construction; Gson
 * writes them as "avg" and "cur".
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import com.google.gson.annotations.SerializedName;

public class Signal {

      @SerializedName("avg")
      private final String averageSignalStrength;

      @SerializedName("cur")
      private final String signalStrength;

      /**
       * The average is formatted with Double.toString and the current value with Integer.toString;
       * for example, 3.0 and -80 give "3.0" and "-80".
       */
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
