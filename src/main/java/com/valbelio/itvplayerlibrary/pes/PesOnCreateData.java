/*
 * Immutable holder for a production id, an instance id and a simulcast flag; all three are set
 * once in the constructor and only read afterwards.
 */
package com.valbelio.itvplayerlibrary.pes;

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
        // Both ids are printed inside single quotes, so a null id appears as productionId='null'.
        return "PesOnCreateData{" +
                "productionId='" + productionId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", isSimulcast=" + isSimulcast +
                '}';
    }
}
