/*
 * An int predicate that returns true exactly when a static lookup returns non-null for that int.
 * The lookup depends on field: zero uses zzaum.zzb and any other value uses zzbuz.zzc. Each lookup
 * has one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaum;
import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbuz;

public final class ResourceCheckPredicate implements zzbfj {
   public static final ResourceCheckPredicate aumValidator = new ResourceCheckPredicate(0);
   public static final ResourceCheckPredicate buzValidator = new ResourceCheckPredicate(1);
   public final int field;

   public ResourceCheckPredicate(int field) {
      this.field = field;
   }

   @Override
   public final boolean zza(int value) {
      boolean result;
      boolean found;
      switch(this.field) {
         case 0:
            found = false;
            if (zzaum.zzb(value) != null) {
               found = true;
            }

            result = found;
            break;
         default:
            found = false;
            if (zzbuz.zzc(value) != null) {
               found = true;
            }

            result = found;
      }

      return result;
   }
}
