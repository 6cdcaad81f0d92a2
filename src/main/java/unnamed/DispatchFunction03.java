/*
 * A single no-argument callback class serves six different actions, chosen by the id given at
 * construction. Each case casts target to the type it expects, so id and target must be created as
 * a matching pair or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;

import co.evrato.sdk.launcherkit.ExperienceView;

import com.braze.BrazeUser;
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel;
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction03 implements Function0 {
    public final int id;
    public final Object target;

    public DispatchFunction03(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        // Ids 0 to 4 have their own cases. Any other id, negative ones included, treats target as
        // a Transition.
        switch (id) {
            case 0:
                return BrazeUser.l((String) target);
            case 1:
                ContentPartnerViewModel viewModel = (ContentPartnerViewModel) target;
                ContentPartnerViewModel.ContentPartnerUiState uiState = viewModel.getUiState();
                List list = null;
                // Page sections exist only in the Success state, so a loading or error state, or
                // any other state, returns null.
                ContentPartnerViewModel.ContentPartnerUiState.Success success = uiState instanceof ContentPartnerViewModel.ContentPartnerUiState.Success ? (ContentPartnerViewModel.ContentPartnerUiState.Success) uiState : null;
                if (success != null) {
                    list = success.getPageSections();
                }
                return list;
            case 2:
                return ExperienceView.c((ExperienceView) target);
            case 3:
                ((MagicLinkNetworkErrorViewModel) target).setEvent(MagicLinkNetworkErrorViewModel.UIEvent.ClosePrompt.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Transition transition = (Transition) target;
                // True while the transition is still moving, that is, while its current state
                // differs from its target state.
                boolean targetState = transition.getCurrentState() != transition.getTargetState();
                return targetState;
        }
    }
}
