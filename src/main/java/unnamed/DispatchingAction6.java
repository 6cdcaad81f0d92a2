/*
 * Defers one of four calls chosen by kind, casting arg1 and arg2 differently in each case. Kind 0
 * sends a sign-out click with a callback to an account view model and returns Unit. The other
 * kinds return whatever their static helper returns.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.recommended.ecommerce.EcommerceEvent;
import com.valbelio.itvplayer.feature.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

// a multi-purpose [Function0]
public final class DispatchingAction6 implements Function0 {
 public final int kind;
 public final Object arg1;
 public final Object arg2;

 public DispatchingAction6(int kind, Object arg1, Object arg2) {
  this.kind = kind;
  this.arg1 = arg1;
  this.arg2 = arg2;
 }

 @Override
 public final Object invoke() {
  int kind = this.kind;
  
  Object arg1 = this.arg1;
  Object arg2 = this.arg2;

  switch (kind) {
   case 0:
    ((AccountViewModel) arg1).onSignOutClick((Function0) arg2);
    return Unit.INSTANCE;
   case 1:
    return Braze.w2((EcommerceEvent) arg1, (Braze) arg2);
   case 2:
    return bo.app.o2.a((bo.app.o2) arg1, (JSONArray) arg2);
   // Any kind above 2 lands here and needs arg1 to be a String; arg2 is passed on uncast.
   default:
    return bo.app.xb.a((String) arg1, arg2);
  }
 }
}
