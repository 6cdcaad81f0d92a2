/*
 * ContentObserver that calls zzc on its source object each time a change notification arrives.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzjr;

public final class SettingsChangeObserver extends ContentObserver {
   public final zzjr source;
   public SettingsChangeObserver(zzjr source) {
      // With a null Handler, onChange runs on the notifying thread rather than being posted to a
      // handler.
      super(null);
      this.source = source;
   }
   @Override
   public final void onChange(boolean selfChange) {
      this.source.zzc();
   }
}
