/*
 * Supplies one of three configuration values, picked by the case index fixed at construction: a
 * boolean, a value returned as is, or an int. The three shared static instances cover indices 0, 1
 * and 2, and get() calls the underlying source on every call without caching.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigValueSupplier implements MeasurementSupplier {
   public static final ConfigValueSupplier booleanSupplier = new ConfigValueSupplier(0);
   public static final ConfigValueSupplier valueSupplier = new ConfigValueSupplier(1);
   public static final ConfigValueSupplier intSupplier = new ConfigValueSupplier(2);
   public final int caseIndex;

   public ConfigValueSupplier(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object get() {
      // Any index other than 0 or 1 falls into the int branch, so an index of 5 behaves like
      // intSupplier.
      switch (this.caseIndex) {
         case 0: {
            boolean enabled = zzpo.zzb();
            return new Boolean(enabled);
         }
         case 1: {
            // Reading the field makes sure zzfy is initialized.
            List list = zzfy.a;
            return zzpc.zzh();
         }
         default: {
            List list = zzfy.a;
            // This is the same class-loading read as in the case above; the result is then
            // narrowed with an int cast and boxed as an Integer.
            return (int) zzpc.zzan();
         }
      }
   }
}
