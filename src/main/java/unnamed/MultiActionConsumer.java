/*
 * One-argument callback whose variant picks the action. Variant 0 passes a string to both stored
 * functions, variant 1 forwards a Position click to the subscription view model along with a
 * LambdaDispatcher that wraps the stored Function0, and any other variant sets the
 * MediatorLiveData to the stored mapping function's result for the argument.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionConsumer implements Function1 {

  public final int variant;
  public final Object first;
  public final Object second;

  public MultiActionConsumer(int variant, Object first, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        String str = (String) obj;
        Function1 function1 = (Function1)this.first;
        Function1 function12 = (Function1)this.second;
        // The first function runs before the second, and if it throws, the second is not called.
        function1.invoke(str);
        function12.invoke(str);
        return Unit.INSTANCE;
      case 1:
        Position position = (Position) obj;
        ManageSubscriptionViewModel manageSubscriptionViewModel = (ManageSubscriptionViewModel)this.first;
        Function0<Unit> function0 = (Function0)this.second;
        manageSubscriptionViewModel.onDownloadsClick(position, new LambdaDispatcher(function0, 3));
        return Unit.INSTANCE;
      default:
        ((MediatorLiveData)this.first).setValue(((Function)this.second).apply(obj));
        return Unit.INSTANCE;
    }
  }
}
