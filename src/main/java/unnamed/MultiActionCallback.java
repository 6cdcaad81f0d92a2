/*
 * Zero-argument callback whose variant, fixed at construction, picks one of four actions and casts
 * the two stored objects to the types that action needs. A variant paired with the wrong object
 * types fails with ClassCastException when invoked. Case 0 runs the stored Function0 only when the
 * PIN UI state shows no operation in progress. Case 1 validates the DOB store's current day, month
 * and year. Case 2 sends the watch-from-start action and then sets a Boolean state to false. Any
 * other variant returns bo.app.m1.h applied to the two strings.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function0 {

  public final int variant;
  public final Object first;
  public final Object second;

  public MultiActionCallback(int variant, Object first, Object second) {
    this.variant = variant;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        PinViewModel.UiState uiState = (PinViewModel.UiState) this.first;
        Function0<Unit> function0 = (Function0) this.second;
        // While an operation is in progress, invocations are dropped rather than queued.
        if (!uiState.getOpInProgress()) {
          function0.invoke();
        }

        return Unit.INSTANCE;
      case 1:
        DOBStore dOBStore = (DOBStore)this.first;
        EnterDOBViewModel enterDOBViewModel = (EnterDOBViewModel)this.second;
        // The fields are read when the callback runs, so validation sees their values at the
        // moment focus is lost.
        enterDOBViewModel.validateDOBOnFocusLost(new EnterDOBViewModel.DobFields(
            (String) dOBStore.getDay().getValue(),
            (String) dOBStore.getMonth().getValue(),
            (String) dOBStore.getYear().getValue()));
        return Unit.INSTANCE;
      case 2:
        Function1<? super LivePlayerControlsAction, Unit> function1 = (Function1) this.first;
        MutableState<Boolean> mutableState = (MutableState) this.second;
        // The action is sent before the state is cleared, so a throwing handler leaves the state
        // true.
        function1.invoke(LivePlayerControlsAction.LivePlayerWatchFromStartButtonClicked.INSTANCE);
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        return bo.app.m1.h((String)this.first,
            (String)this.second);
    }
  }
}
