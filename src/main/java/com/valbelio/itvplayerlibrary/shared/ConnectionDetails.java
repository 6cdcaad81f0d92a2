/*
 * Describes a network connection's signal strength, network class and provider, and serialises it
 * as JSON.
 */
package com.valbelio.itvplayerlibrary.shared;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConnectionDetails {
    double getAverageSignalStrength();
    String getNetworkClass();
    String getProvider();
    int getSignalStrength();
    JSONObject toJson() throws JSONException;
}
