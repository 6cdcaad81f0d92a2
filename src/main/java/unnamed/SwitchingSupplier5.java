/*
 * Defers one of five no-argument calls selected by kind and returns its result. Kinds 0, 2 and 3
 * call static helpers, and kind 1 touches a composable singleton and returns Unit. Any other value
 * calls com.braze.support.c.c.
 */
package unnamed;

import com.braze.Braze;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.valbelio.itvplayer.core.ui.button.ComposableSingletons$ITVXProgressButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* 
 a multi-purpose Function0
*/
public final class SwitchingSupplier5 implements Function0 {
 public final int kind;

 public SwitchingSupplier5(int kind) {
  this.kind = kind;
 }

 @Override
 public final Object invoke() {
  int kind = this.kind;

  switch (kind) {
   case 0: return Braze.T2();
   case 1:
    // Reading INSTANCE forces the singleton's class to initialize; the value itself is discarded.
    ComposableSingletons$ITVXProgressButtonKt button = ComposableSingletons$ITVXProgressButtonKt.INSTANCE;
    return Unit.INSTANCE;
   case 2: return FeatureFlagsDataStoreProvider$Companion.h();
   case 3: return InAppMessageHtmlBaseView.b();
   default: return com.braze.support.c.c();
  }
 }
}
