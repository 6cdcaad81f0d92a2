/*
 * Stateless provider whose zza() returns zzpc.zzar() cast to int and boxed. INSTANCE and
 * SECONDARY_INSTANCE are two distinct objects with identical behavior.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class VersionCodeProvider implements zzsl, ValueSupplier {
  public static final VersionCodeProvider INSTANCE;
  public static final VersionCodeProvider SECONDARY_INSTANCE;
  static {
    INSTANCE = new VersionCodeProvider();
    SECONDARY_INSTANCE = new VersionCodeProvider();
  }
  public VersionCodeProvider() {
  }

  @Override
  public final Object zza() {
    // Reading the static field zzfy.a makes sure that class is initialized before zzpc.zzar() is
    // called.
    List list = zzfy.a;
    // The int cast result is autoboxed to an Integer to fit the Object return type.
    return (int) zzpc.zzar();
  }
}
