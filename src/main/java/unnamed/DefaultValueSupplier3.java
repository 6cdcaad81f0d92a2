/*
 * Supplies one of six values on demand, with the branch fixed by the int passed at construction.
 * Each invoke computes its value again.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DefaultValueSupplier3 implements Function0 {
   public final int field;

   public DefaultValueSupplier3(int field) {
      this.field = field;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Cases 0, 1 and 4 and the default each return the result of one static call. Case 2 returns
      // Unit, and case 3 returns the descriptor of JsonPrimitiveSerializer. Any value outside 0 to
      // 4, negatives included, takes the default.
      switch(this.field) {
         case 0:
            result = Braze.Companion.H();
            break;
         case 1:
            result = BrazeNotificationUtils.V();
            break;
         case 2:
            ComposableSingletons$EnterDOBScreenKt singletons = ComposableSingletons$EnterDOBScreenKt.INSTANCE;
            result = Unit.INSTANCE;
            break;
         case 3:
            JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
            JsonPrimitiveSerializer primitiveSerializer = JsonPrimitiveSerializer.INSTANCE;
            result = primitiveSerializer.getDescriptor();
            break;
         case 4:
            result = com.braze.support.f.a();
            break;
         default:
            result = bo.app.ih.i();
      }

      return result;
   }
}
