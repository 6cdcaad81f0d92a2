/*
 * Runnable that copies a device status snapshot into the cast client's cached fields and tells the
 * client's Cast.Listener about changes. It compares application metadata, volume level, mute
 * state, active input, standby state and one further value against the cached copies in turn. The
 * volume, input and standby callbacks fire on a change or while W is true. W is cleared at the
 * end, so later runs report only changes.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzw;

public final class DeviceStatusUpdater implements Runnable {
  public final zzw castClient;
  public final zzab status;

  public DeviceStatusUpdater(zzw castClient, zzab status) {
    this.castClient = castClient;
    this.status = status;
  }

  @Override // java.lang.Runnable
  public final void run() {
    zzab status = this.status;
    ApplicationMetadata metadata = status.zze();
    zzw client = this.castClient;
    if (!CastUtils.zze(metadata, client.G)) {
      client.G = metadata;
      Cast.Listener listener = client.I;
      if (listener != null) {
        listener.onApplicationMetadataChanged(metadata);
      }
    }
    double volume = status.zzb();
    boolean z = false;
    // A NaN volume leaves the cached level alone. Otherwise only a difference over 1e-7 counts,
    // e.g. 0.5 against 0.50000001 (a difference of 1e-8) is not a change.
    if (!Double.isNaN(volume)) {
      double d = client.Y;
      if (Math.abs(volume - d) > 1.0E-7d) {
        client.Y = volume;
        z = true;
      }
    }
    boolean muted = status.zzg();
    // Mute shares the volume flag, so a change to either one triggers onVolumeChanged.
    if (muted != client.U) {
      client.U = muted;
      z = true;
    }
    Double.isNaN(status.zza());
    Logger logger = zzw.j0;
    logger.d("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(client.W));
    Cast.Listener listener2 = client.I;
    if (listener2 != null && (z || client.W)) {
      listener2.onVolumeChanged();
    }
    // z is set to false when the input matches, so an earlier volume change does not carry over
    // into the input callback.
    int activeInput = status.zzc();
    if (activeInput != client.a0) {
      client.a0 = activeInput;
      z = true;
    } else {
      z = false;
    }
    logger.d("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(client.W));
    Cast.Listener listener3 = client.I;
    if (listener3 != null && (z || client.W)) {
      listener3.onActiveInputStateChanged(client.a0);
    }
    int standbyState = status.zzd();
    if (standbyState != client.b0) {
      client.b0 = standbyState;
      z = true;
    } else {
      z = false;
    }
    logger.d("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(z), Boolean.valueOf(client.W));
    Cast.Listener listener4 = client.I;
    if (listener4 != null && (z || client.W)) {
      listener4.onStandbyStateChanged(client.b0);
    }
    // This value is stored without any listener call.
    if (!CastUtils.zze(client.Z, status.zzf())) {
      client.Z = status.zzf();
    }
    // Cleared last, so every callback above sees the first-update flag for this run.
    client.W = false;
  }
}
