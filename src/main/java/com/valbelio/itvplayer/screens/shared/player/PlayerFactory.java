/*
 * Picks which live ident player to build from two configuration properties and the device's API
 * level. newIdentPlayerInstance builds the active player only when the enabled property parses as
 * true and either the all-devices property parses as true or the SDK level is at least 21;
 * otherwise it returns the no-op player. The active player wraps a single-instance player and
 * connection statistics built from the system connectivity and telephony services. The ad history
 * tracker is created once in the constructor and passed to each single-instance player the factory
 * builds.
 */
package com.valbelio.itvplayer.screens.shared.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayerlibrary.player.liveident.AdHistoryTracker;
import com.valbelio.itvplayerlibrary.player.liveident.AdHistoryTrackerImpl;
import com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer;
import com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer;
import com.valbelio.itvplayerlibrary.shared.connectionstats.ConnectionStatsImpl;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

/**
 * Class that returns an ident player instance
 * <p>
 * This factory returns an {@link ActiveIdentPlayer}
 * or a {@link NoOpIdentPlayer} based on whether the PROPERTY_IS_ENABLED property is set and either
 * the PROPERTY_ENABLED_FOR_ALL_DEVICES property is set or the current Android api >= Lollipop
 */
@Deprecated
public class PlayerFactory {

    // Player configuration flags
    private static final String PROPERTY_ENABLED_FOR_ALL_DEVICES = "identPlayer.enabledForAllDevices";
    /**
     * Keys read through PropertiesReader; a missing value or any text other than "true" counts as
     * off.
     */
    private static final String PROPERTY_IS_ENABLED = "identPlayer.isEnabled";
    private static final int MINIMUM_API_VERSION = 21; // Lollipop

    private static final String TAG = PlayerFactory.class.getSimpleName();

    private final Context context;
    private final PropertiesReader properties;
    private final TrackingCoordinator trackingCoordinator;
    /**
     * One tracker per factory, so every active player made by this factory records into the same
     * ad history.
     */
    private final AdHistoryTracker adHistoryTracker;

    /**
     * Creates a new PlayerFactory with the specified {@link Context}.
     *
     * @param context the context of the player.
     */
    public PlayerFactory(Context context,
            PropertiesReader properties,
            TrackingCoordinator trackingCoordinator,
            HistoryController historyController) {
        this.context = context;
        this.properties = properties;
        this.trackingCoordinator = trackingCoordinator;
        this.adHistoryTracker = new AdHistoryTrackerImpl(historyController);
    }

    public LiveIdentPlayer newIdentPlayerInstance() {
        LiveIdentPlayer player;
        // Short-circuits: if the enabled check fails, the device checks and their debug logs do
        // not run.
        if (isPlayerEnabled() && isPlayerAvailableForDevice()) {
            // Both system services are fetched only on the active branch, so the no-op path never
            // touches them.
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);

            player = new ActiveIdentPlayer(
                    new SingleInstancePlayer(context, properties, trackingCoordinator, adHistoryTracker),
                    new ConnectionStatsImpl(connectivityManager, telephonyManager)
            );
        } else {
            player = new NoOpIdentPlayer();
        }

        return player;
    }

    private boolean isPlayerEnabled() {
        // parseBoolean is true only for "true" in any letter case, so "TRUE" enables the player
        // while "yes" or "1" leaves it disabled.
        boolean isPlayerEnabled = properties.getProperty(PROPERTY_IS_ENABLED) != null &&
                Boolean.parseBoolean(properties.getProperty(PROPERTY_IS_ENABLED));
        DebugLog.d(TAG, "Is player enabled? " + isPlayerEnabled);
        return isPlayerEnabled;
    }

    private boolean isPlayerAvailableForDevice() {
        // The all-devices flag is checked first; when it is true, the API-level check and its log
        // are skipped.
        return isPlayerEnabledForAllDevices() || isPlayerEnabledForThisDevice();
    }

    private boolean isPlayerEnabledForAllDevices() {
        boolean isPlayerEnabledForAllDevices = properties.getProperty(PROPERTY_ENABLED_FOR_ALL_DEVICES) != null &&
                Boolean.parseBoolean(properties.getProperty(PROPERTY_ENABLED_FOR_ALL_DEVICES));
        DebugLog.d(TAG, "Is player enabled for all devices? " + isPlayerEnabledForAllDevices);
        return isPlayerEnabledForAllDevices;
    }

    private boolean isPlayerEnabledForThisDevice() {
        // For example, a device on API 19 gives false, while API 21 or any later level gives true.
        boolean isPlayerEnabledForThisDevice = Build.VERSION.SDK_INT >= MINIMUM_API_VERSION;
        DebugLog.d(TAG, "Is player enabled for this device " + isPlayerEnabledForThisDevice);
        return isPlayerEnabledForThisDevice;
    }
}
