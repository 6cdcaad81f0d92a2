/*
 * Singleton that implements two Play services internal interfaces. get returns zzpc.zzad(), and
 * zza turns an int number into a zzbfh through zzbrl.zzc.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfh;
import com.google.android.gms.internal.gtm.zzbfi;
import com.google.android.gms.internal.gtm.zzbrl;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultFactory implements zzbfi, ValueSupplier {
   public static final DefaultFactory INSTANCE = new DefaultFactory();

   @Override
   public Object get() {
      List flags = zzfy.a;
      return zzpc.zzad();
   }

   @Override
   public zzbfh zza(int number) {
      return zzbrl.zzc(number);
   }
}
