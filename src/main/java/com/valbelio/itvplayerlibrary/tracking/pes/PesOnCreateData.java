/*
 * Immutable holder for a production id, an instance id and a simulcast flag, all fixed at
 * construction and read back through getters.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

public class PesOnCreateData {

    private final String productionId;
    private final String instanceId;
    private final boolean isSimulcast;

    public PesOnCreateData(String productionId, String instanceId, boolean isSimulcast) {
        this.productionId = productionId;
        this.instanceId = instanceId;
        this.isSimulcast = isSimulcast;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public boolean isSimulcast() {
        return isSimulcast;
    }

    @Override
    public String toString() {
        // A null id prints as the text null inside the quotes, because string concatenation
        // converts it.
        return "PesOnCreateData{" +
                "productionId='" + productionId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", isSimulcast=" + isSimulcast +
                '}';
    }
}
