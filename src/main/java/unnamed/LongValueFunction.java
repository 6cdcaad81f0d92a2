/*
 * Defers a call on a captured long: type 0 passes it to k6.a, and every other type passes it to
 * vg.a, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongValueFunction implements Function0 {
   public final int type;
   public final long value;

   public LongValueFunction(long value, int type) {
      this.type = type;
      this.value = value;
   }

   public final Object invoke() {
      switch(this.type) {
      case 0:
         return bo.app.k6.a(this.value);
      default:
         return bo.app.vg.a(this.value);
      }
   }
}
