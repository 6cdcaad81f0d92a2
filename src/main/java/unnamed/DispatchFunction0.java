/*
 * An operator-coded no-argument function: kind picks a case and the stored target is cast to that
 * case's type. The case then delegates to a static helper, builds a DAO, or conditionally clears
 * login state.
 */
package unnamed;

import com.braze.Braze;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Braze braze = (Braze) this.target;
                return Braze.v0(braze);
            case 1:
                ItvDatabase_Impl it = (ItvDatabase_Impl) this.target;
                // A new DAO object is built on every invocation rather than cached here.
                return new UserDao_Impl(it);
            case 2:
                NetworkLoginViewModel viewModel = (NetworkLoginViewModel) this.target;
                // State is cleared only while a pending code exists; with none, the call just
                // returns Unit.
                if (viewModel.getPendingCode() != null) {
                    viewModel.clearState();
                }
                return Unit.INSTANCE;
            case 3:
                StepData stepData = (StepData) this.target;
                return SetEmailSubscriptionStep.b(stepData);
            // Any kind above 3 or below 0 reaches here and needs a bo.app.h2 target.
            default:
                bo.app.h2 source = (bo.app.h2) this.target;
                return bo.app.h2.a(source);
        }
    }
}
