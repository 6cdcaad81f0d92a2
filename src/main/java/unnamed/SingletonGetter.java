/*
 * Zero-argument function whose index chooses its result. Indexes 0, 1 and 2 return the results of
 * static calls on Braze classes. Index 3 returns Unit, and any other index reads the
 * EnterNameScreen singletons holder and returns Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.registration.signup.entername.ComposableSingletons$EnterNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonGetter implements Function0 {
   public final int index;
   public SingletonGetter(int index) {
      this.index = index;
   }
   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return Braze.l();
         case 1:
            return BrazeActionParser.f();
         case 2:
            return BrazeInAppMessageManager.q();
         case 3:
            return Unit.INSTANCE;
         default:
            // Reading INSTANCE only loads that holder class; the value is discarded.
            ComposableSingletons$EnterNameScreenKt singletons = ComposableSingletons$EnterNameScreenKt.INSTANCE;
            return Unit.INSTANCE;
      }
   }
}
