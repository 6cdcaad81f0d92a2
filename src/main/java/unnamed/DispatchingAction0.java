/*
 * No-argument action that runs one of seven behaviours, chosen by the kind passed with its target
 * at construction. The target's type must match the kind, because each branch casts it. Kinds 1 to
 * 5 perform a side effect and return Unit. Kind 0 and the default branch return whatever a static
 * call on the target returns.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanViewModel;
import com.valbelio.itvplayer.feature.live.LivePlayerActivity;
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind outside 0 to 5 reaches the default branch, which casts the target to String.
        // For example, kind 6 with a non-String target throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BrazeUser.o((NotificationSubscriptionType) this.target);
            case 1:
                ((ChooseYourPlanViewModel) this.target).sendScreenOpenedEvent();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                LivePlayerActivity activity = (LivePlayerActivity) this.target;
                LivePlayerActivity.Companion companion = LivePlayerActivity.Companion;
                activity.getViewModel().onAction(PlayerControlsAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((ProgrammeViewModel) this.target).loadData();
                return Unit.INSTANCE;
            default:
                return UserJavascriptInterfaceBase.s((String) this.target);
        }
    }
}
