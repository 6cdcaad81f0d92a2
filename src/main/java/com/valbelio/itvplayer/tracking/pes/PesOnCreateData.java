/*
 * Holds a production id and a simulcast flag, both fixed once by the constructor and read back
 * through getters and toString.
 */
package com.valbelio.itvplayer.tracking.pes;

public class PesOnCreateData {
    private final String productionId;
    private final boolean isSimulcast;

    public PesOnCreateData(String productionId, boolean isSimulcast) {
        this.productionId = productionId;
        this.isSimulcast = isSimulcast;
    }
    public String getProductionId() {
        return productionId;
    }

    public boolean isSimulcast() {
        return isSimulcast;
    }
    @Override
    public String toString() {
        // A null productionId prints as productionId='null', since string concatenation renders
        // null as that text.
        return "PesOnCreateData{" +
                "productionId='" + productionId + '\'' +
                ", isSimulcast=" + isSimulcast +
                '}';
    }
}
