/*
 * No-argument callback that asks the stored PipManager to enter picture-in-picture mode for the
 * stored context and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PipEnterAction implements Function0 {
   public final PipManager pipManager;
   public final Context context;
   public PipEnterAction(PipManager pipManager, Context context) {
      this.pipManager = pipManager;
      this.context = context;
   }
   @Override
   public final Object invoke() {
      // Static field read that makes sure the controls file class is initialised.
      float progressPosition = LiveFullscreenControlsKt.fullscreenProgressPosition;
      // Nothing here prevents repeat calls, so each invoke reaches enterPipManually again, and the
      // context stays referenced for this object's lifetime.
      this.pipManager.enterPipManually(this.context);
      return Unit.INSTANCE;
   }
}
