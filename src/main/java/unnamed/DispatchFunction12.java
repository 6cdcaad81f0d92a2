/*
 * Wraps one of two one-argument actions as a Kotlin Function1, chosen by switching_field. Zero
 * passes field as a String and the argument as a BrazeUser to AddToSubscriptionGroupStep.a and
 * returns that result. Any other value assigns the argument list to the items of the
 * SearchStoreImpl held in field and returns Unit.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
   public final int switching_field;
   public final Object field;

   public DispatchFunction12(Object field, int switching_field) {
      this.switching_field = switching_field;
      this.field = field;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch(this.switching_field) {
         case 0:
            result = AddToSubscriptionGroupStep.a((String)this.field, (BrazeUser)p1);
            break;
         default:
            SearchStoreImpl searchStore = (SearchStoreImpl)this.field;
            List items = (List)p1;
            searchStore.items = items;
            result = Unit.INSTANCE;
      }

      return result;
   }
}
