/*
 * Holds one of three single-argument callbacks over a captured object f$0, chosen by $r8$classId.
 * Id 0 moves focus to the right for a keyboard action. Id 1 forwards a player controls action to a
 * live player view model. Any other id calls UserJavascriptInterfaceBase.k with a captured String
 * and the given BrazeUser.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ActionDispatcher2 implements Function1 {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Object f$0;

  public /* synthetic */ ActionDispatcher2(Object obj, int i) {
    this.$r8$classId = i;
    this.f$0 = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch ($r8$classId) {
      case 0:
        FocusManager focusManager = (FocusManager) this.f$0;
        // Only this null check touches the scope; the focus move goes through the captured
        // FocusManager.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getRight_dhqQ_8s());
        break;
      case 1:
        LivePlayerViewModel model = (LivePlayerViewModel) this.f$0;
        Intrinsics.checkNotNullParameter((PlayerControlsAction) obj, "action");
        model.onAction((PlayerControlsAction) obj);
       break;
      default:
        // Only this branch returns its call's result; ids 0 and 1 break out and return Unit.
        return UserJavascriptInterfaceBase.k((String) this.f$0, (BrazeUser) obj);
    }
      return Unit.INSTANCE;
  }
}
