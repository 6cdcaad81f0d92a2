package com.valbelio.itvplayerlibrary.shared.connectionstats;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayerlibrary.shared.ConnectionDetails;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Represents connection statistics
 *
 */
public class ConnectionStatsImpl implements ConnectionStats {

  /**
   * Caps the stored readings. Once 100 are held the oldest is dropped, so the average covers at
   * most the last 100.
   */
  public static final int SIGNAL_STRENGTH_POINTS = 100;
  private static final String UNKNOWN_PROVIDER = "Unknown";
  private static final String TAG = ConnectionStatsImpl.class.getSimpleName();
  /**
   * Serialized so that emissions from the phone callbacks and from destroy may come from different
   * threads.
   */
  private final Subject<ConnectionType, ConnectionType> connectionTypeChangedSubject =
      new SerializedSubject<>(PublishSubject.<ConnectionType>create());

  private final ConnectivityManager connManager;
  private final TelephonyManager telephonyManager;
  private final LinkedList<SignalStrength> signalStrengthTracker;
  private final PhoneStateListener listener =
      new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
          addSignalStrength(signalStrength);
        }

        @Override
        public void onDataConnectionStateChanged(int state) {
          // The type is recomputed on each change, so the same type may be emitted several times
          // in a row.
          connectionTypeChangedSubject.onNext(getConnectionType());
        }
      };

  /**
   * Creates an instance. Registers for phone state listeners to add new values to other objects.
   *
   * @param connManager the device's connectivity manager.
   * @param telephonyManager the device's telephony manager.
   */
  public ConnectionStatsImpl(ConnectivityManager connManager, TelephonyManager telephonyManager) {
    this.connManager = connManager;
    this.telephonyManager = telephonyManager;
    this.signalStrengthTracker = new LinkedList<>();
    // With no telephony manager nothing is tracked, and getConnectionDetails always returns null.
    if (telephonyManager != null) {
      this.telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
      this.telephonyManager.listen(
          this.listener,
          PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
    }
  }

  /**
   * Gets the connection type.
   *
   * @return the connection type.
   */
  @Override
  public ConnectionType getConnectionType() {
    // Wi-Fi is checked first, so it wins when both networks report connected.
    NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

    if (wifiInfo != null && wifiInfo.isConnected()) {
      return ConnectionType.WIFI;
    }
    if (mobileInfo != null && mobileInfo.isConnected()) {
      return ConnectionType.MOBILE;
    }
    return ConnectionType.UNKNOWN;
  }

  /**
   * Gets the connection details.
   *
   * @return an object containing the connection details of the device at the moment.
   */
  @Override
  public ConnectionDetails getConnectionDetails() {
      // Details exist only on a mobile connection with a telephony manager. Otherwise the result
      // is null.
      if (telephonyManager != null && getConnectionType() == ConnectionType.MOBILE) {
          return new ConnectionDetailsImpl(
                  getNetworkClass(),
                  getNetworkProvider(),
                  getSignalStrength(),
                  getAverageSignalStrength());
      } else {
          return null;
      }
  }

  /**
   * Adds the stats to a JSON object.
   *
   * @throws JSONException thrown if there are problems creating or adding elements to the JSON
   *     object.
   */
  @Override
  public JSONObject toJson() throws JSONException {
    JSONObject obj = new JSONObject();

    obj.put("type", getConnectionType().toString());

    // The details key is left out when no details are available, for example on Wi-Fi.
    if (getConnectionDetails() != null) {
      obj.put("details", getConnectionDetails().toJson());
    }

    return obj;
  }

  /** {@inheritDoc} */
  @Override
  public void destroy() {
    if (this.telephonyManager != null) {
      // LISTEN_NONE stops all events for this listener.
      this.telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_NONE);
    }
    // After completion no further type changes reach subscribers, so the instance should not be
    // used again.
    this.connectionTypeChangedSubject.onCompleted();
  }

  @Override
  public Observable<ConnectionType> getConnectionTypeChangedObservable() {
    return this.connectionTypeChangedSubject;
  }

  private String getNetworkClass() {
    // Any network type not listed below maps to "Unknown".
    switch (telephonyManager.getNetworkType()) {
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return "2G";
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_UMTS:
        return "3G";
      case TelephonyManager.NETWORK_TYPE_LTE:
        return "4G";
      default:
        return "Unknown";
    }
  }

  private void addSignalStrength(SignalStrength signalStrength) {
    // Null readings are skipped, so the average counts only real values.
    if (signalStrength == null) {
      DebugLog.d(TAG, "Couldn't add null signal strength object");
      return;
    }
    // LinkedList.remove() takes the head, the oldest reading. Evicting before adding keeps the
    // size at or below SIGNAL_STRENGTH_POINTS.
    if (signalStrengthTracker.size() >= SIGNAL_STRENGTH_POINTS) {
      signalStrengthTracker.remove();
    }
    signalStrengthTracker.add(signalStrength);
  }

  /**
   * Gets the most recent signal strength value.
   *
   * @return the latest value of the signal strength. (We only use the GSM signal strength).
   */
  private int getSignalStrength() {
      // -1 marks that no reading exists yet. Only the GSM value is read, whatever the radio type.
      return signalStrengthTracker != null && signalStrengthTracker.size() != 0 ?
              signalStrengthTracker.getLast().getGsmSignalStrength() : -1;
  }

  /**
   * Gets the average signal strength value of the last 100 readings.
   *
   * @return the average of the last recorded signal strength points.
   */
  private double getAverageSignalStrength() {
    if (signalStrengthTracker == null || signalStrengthTracker.size() == 0) {
      return -1;
    }
    // For example, readings 10, 12 and 14 give 36 / 3 = 12.0.
    double sum = 0.0;
    for (SignalStrength point : signalStrengthTracker) {
      sum += point.getGsmSignalStrength();
    }
    return sum / signalStrengthTracker.size();
  }

  /**
   * Gets the network provider name.
   *
   * @return the network provider, or UNKNOWN_PROVIDER if the provider name is not set.
   */
  private String getNetworkProvider() {
      if (telephonyManager == null) {
          return UNKNOWN_PROVIDER;
      } else {
          // The SIM operator name is preferred, then the network operator name. An empty string
          // counts as unset in both cases.
          if (telephonyManager.getSimOperatorName() != null && !telephonyManager
                  .getSimOperatorName().isEmpty()) {
              return telephonyManager.getSimOperatorName();
          } else return telephonyManager.getNetworkOperatorName() != null && !telephonyManager
                  .getNetworkOperatorName().isEmpty() ? telephonyManager.getNetworkOperatorName()
                  : UNKNOWN_PROVIDER;
      }
  }
}
