/*
 * A zero-argument callback whose result depends on the case index fixed at construction. It either
 * delegates to one of several static calls or reads a singleton and returns Unit.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlaybackControlsKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryCallback implements Function0 {
   public final int caseIndex;

   public FactoryCallback(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      // Indices 0, 3 and 4 return the named static calls. Indices 1 and 2 only read a singleton
      // INSTANCE field, which initialises that class, and then return Unit. Any other index, such
      // as 5 or -1, reaches the default call.
      switch (this.caseIndex) {
         case 0:
            return BrazeUser.Z();
         case 1: {
            ComposableSingletons$CastScreenKt kt = ComposableSingletons$CastScreenKt.INSTANCE;
            return Unit.INSTANCE;
         }
         case 2: {
            ComposableSingletons$PlaybackControlsKt kt = ComposableSingletons$PlaybackControlsKt.INSTANCE;
            return Unit.INSTANCE;
         }
         case 3:
            return DefaultInAppMessageModalViewFactory.b();
         case 4:
            return NotificationTrampolineActivity.d();
         default:
            return bo.app.ge.j();
      }
   }
}
