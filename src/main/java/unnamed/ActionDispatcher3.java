/*
 * Packs one captured target and a type code into a single Function0 so that one of seven actions
 * can run later. invoke casts the target to the class that its type expects, then returns either
 * the called method's result or Unit. The type and target must match, because a wrong pairing
 * fails with a ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.room.InvalidationTracker;
import androidx.room.support.AutoCloser;

import com.braze.models.cards.Card;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.widget.BaseCardView;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher3 implements Function0 {
   public final int type;
   public final Object target;

   public ActionDispatcher3(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // Runs the action selected by type on the captured target.
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         return BaseCardView.c((Card)target);
      case 1:
         return BrazeFileUtils.d((File)target);
      case 2:
         ((PinViewModel)target).sendScreenOpenedEventForCreatePin();
         return Unit.INSTANCE;
      case 3:
         ((EnterDOBViewModel)target).sendScreenOpenedEvent();
         return Unit.INSTANCE;
      // Type 4 wraps the play bar's playToggle in a new ObservableField, so each call yields a
      // separate field.
      case 4:
         GlobalPlayBar playBar = (GlobalPlayBar)target;
         return new ObservableField(playBar.playToggle);
      case 5:
         // Type 5 does nothing when the tracker has no auto-closer in h.
         AutoCloser autoCloser = ((InvalidationTracker)target).h;
         if (autoCloser != null) {
            autoCloser.decrementCountAndScheduleClose();
         }

         return Unit.INSTANCE;
      // Every type outside 0 to 5, including negative values, reaches this branch.
      default:
         return bo.app.ge.a((bo.app.ce)target);
      }
   }
}
