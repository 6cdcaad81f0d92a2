/*
 * One Function0 that runs one of three actions picked by kind, casting its two captured objects to
 * the types that action needs.
 */
package unnamed;

import android.content.Context;

import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnterDobAction implements Function0 {
    public final Object $this_invoke;
    /**
     * Despite its name, this holds a view model, a Function1 or a Context, depending on kind.
     */
    public final Object $viewModel;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EnterDOBViewModel enterDOBViewModel = (EnterDOBViewModel) this.$viewModel;
                Function0 onClose = (Function0) this.$this_invoke;
                // The close click is tracked before onClose runs.
                enterDOBViewModel.trackCloseClick();
                onClose.invoke();
                return Unit.INSTANCE;
            // kind 1 passes the tile's production to the callback stored in $viewModel.
            case 1:
                ((Function1) this.$viewModel).invoke(((ProgrammeTileData) this.$this_invoke).getProduction());
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, with the first object cast to Context and the
            // second to h.
            default:
                return com.braze.storage.h.a((Context) this.$viewModel, (com.braze.storage.h) this.$this_invoke);
        }
    }

    public EnterDobAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$viewModel = obj;
        this.$this_invoke = obj2;
    }
}
