/*
 * Stateless singleton that accepts an int exactly when zzaiy.zzb returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaiy;
import com.google.android.gms.internal.gtm.zzbfj;

public final class ValidValueChecker implements zzbfj {
   public static final ValidValueChecker INSTANCE;
   @Override
   public final boolean zza(int value) {
      return zzaiy.zzb(value) != null;
   }
   static {
      INSTANCE = new ValidValueChecker();
   }
}
