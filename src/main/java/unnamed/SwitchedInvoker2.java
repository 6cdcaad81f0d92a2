/*
 * Zero-argument function that uses two stored objects and dispatches on type to one of three
 * actions. Type 0 calls Braze.M2 with a string and properties, and type 1 calls BrazeImageUtils.s
 * with an exception and a string. Any other type sends a parental-controls prompt click to a
 * callback when the guidance banner state asks for it.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.BrazeImageUtils;
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedInvoker2 implements Function0 {
   public final int type;
   public final Object first, second;
   public SwitchedInvoker2(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }
   @Override
   public final Object invoke() {
      int type = this.type;
      Object second = this.second;
      Object first = this.first;
      // The required types of first and second depend on type; a mismatch fails its cast with
      // ClassCastException.
      switch(type) {
         case 0:
            return Braze.M2((String)first, (BrazeProperties)second);
         case 1:
            // Argument order is swapped here, so second is passed before first.
            return BrazeImageUtils.s((Exception)second, (String)first);
         default:
            GuidanceBannerState state = (GuidanceBannerState)first;
            Function1 callback = (Function1)second;
            // When the prompt flag is false nothing is sent, and Unit is still returned.
            if (state.getShouldShowParentalControlsPrompt()) {
               callback.invoke(PlayerControlsAction.ParentalControlsPromptClick.INSTANCE);
            }
            return Unit.INSTANCE;
      }
   }
}
