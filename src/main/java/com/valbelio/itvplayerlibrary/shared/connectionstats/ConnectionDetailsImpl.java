package com.valbelio.itvplayerlibrary.shared.connectionstats;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that implements {@link ConnectionDetails}
 *
 */

public class ConnectionDetailsImpl implements ConnectionDetails {
  /**
   * Holds a snapshot of the values passed in. It does not track later changes.
   */
  private String networkClass;
  private String provider;
  private int signalStrength;
  private double averageSignalStrength;

  /**
   * Creates a new instance.
   *
   * @param networkClass the type of network;
   * @param provider the network provider;
   * @param signalStrength the current signal strength;
   * @param averageSignalStrength the average signal strength;
   */
  public ConnectionDetailsImpl(
      String networkClass, String provider, int signalStrength, double averageSignalStrength) {
    this.networkClass = networkClass;
    this.provider = provider;
    this.signalStrength = signalStrength;
    this.averageSignalStrength = averageSignalStrength;
  }

  @Override
  public String getNetworkClass() {
    return this.networkClass;
  }

  @Override
  public String getProvider() {
    return this.provider;
  }

  @Override
  public int getSignalStrength() {
    return this.signalStrength;
  }

  @Override
  public double getAverageSignalStrength() {
    return this.averageSignalStrength;
  }

  @Override
  public JSONObject toJson() throws JSONException {
    JSONObject obj = new JSONObject();

    // These keys are what readers of the JSON see, so renaming one changes the output format.
    obj.put("network_class", getNetworkClass());
    obj.put("network_provider", getProvider());
    // Both signal values are -1 when no reading was recorded before the snapshot.
    obj.put("signal_strength", getSignalStrength());
    obj.put("average_signal_strength", getAverageSignalStrength());

    return obj;
  }
}
