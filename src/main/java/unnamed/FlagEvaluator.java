/*
 * Stateless predicate shared through one instance: zza is true whenever zzir.zza maps the given
 * int to a nonzero value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zzmk;

public final class FlagEvaluator implements zzmk {
 public static final FlagEvaluator instance = new FlagEvaluator();

 @Override 
 public final boolean zza(int value) {
  return zzir.zza(value) != 0;
 }
}
