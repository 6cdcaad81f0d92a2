/*
 * Forwards every network type change reported by a NetworkTypeObserver to the single
 * ExperimentalBandwidthMeter given at construction, passing the type value through unchanged.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

import com.google.common.collect.ImmutableList;

// -----------------------------------------------------------------------------
//  Class:      BandwidthNetworkTypeListener
//  (implements NetworkTypeObserver.Listener)
//
// -----------------------------------------------------------------------------
public final class BandwidthNetworkTypeListener
  implements NetworkTypeObserver.Listener
{
  @Override  // implements NetworkTypeObserver.Listener
  public final void onNetworkTypeChanged(int networkType)
  {
    ImmutableList<Long> initialBitrateEstimates =
        ExperimentalBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;

    // The meter is the only state touched here; a null meter given to the constructor shows up
    // only on the first change, as a NullPointerException.
    bandwidthMeter.c(networkType);
  }

  // initialized by constructor
  public final ExperimentalBandwidthMeter bandwidthMeter;

  public BandwidthNetworkTypeListener
    (
    ExperimentalBandwidthMeter bandwidthMeter
    )
  {
    super();  // Object

    this.bandwidthMeter = bandwidthMeter;

  }   // end of constructor
};  // end of BandwidthNetworkTypeListener class
