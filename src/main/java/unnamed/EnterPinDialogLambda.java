/*
 * A restart callback that calls the HandleEvents composable again with the eight values it
 * captured and its stored changed flags. Compose calls invoke with a Composer and an Int. The Int
 * is unboxed but its value is ignored, because the flags come from the changed field. Every field
 * is final, so each restart repeats exactly the same arguments. The only value that differs from
 * call to call is the Composer, which is passed through as the second-to-last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinDialogKt;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterPinDialogLambda implements Function2 {
    public final boolean isVisible;
    public final EnterPinViewModel.EnterPinEvent event;
    public final EnterPinViewModel viewModel;
    public final Function0 dismissAction;
    public final Function1 eventHandler;
    public final Function0 cancelAction;
    public final Function0 completeAction;
    public final Function1 resultHandler;
    public final int changed;

    public EnterPinDialogLambda(boolean isVisible, EnterPinViewModel.EnterPinEvent event, EnterPinViewModel viewModel, Function0 dismissAction, Function1 eventHandler, Function0 cancelAction, Function0 completeAction, Function1 resultHandler, int changed) {
        this.isVisible = isVisible;
        this.event = event;
        this.viewModel = viewModel;
        this.dismissAction = dismissAction;
        this.eventHandler = eventHandler;
        this.cancelAction = cancelAction;
        this.completeAction = completeAction;
        this.resultHandler = resultHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags normalises them. For
        // example, a stored changed of 6 becomes 7 before normalisation. The result is what
        // HandleEvents receives as its changed parameter.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EnterPinDialogKt.HandleEvents(this.isVisible, this.event, this.viewModel, this.dismissAction, this.eventHandler, this.cancelAction, this.completeAction, this.resultHandler, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
