/*
 * A stateless singleton supplier whose get returns zzpc.zzaw(), plus a static test on a single
 * byte.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyListSupplier2 implements ValueSupplier {
  public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

  public static boolean isNotContinuationByte(byte b) {
    // Returns true for every signed byte except -128 to -65, which is the 10xxxxxx range of UTF-8
    // continuation bytes.
    return b > -65;
  }

  @Override
  public Object get() {
    List list = zzfy.a;
    return zzpc.zzaw();
  }
}
