/*
 * Function0 that runs one of four actions on the stored target. The variant set at construction
 * chooses the action and how target is cast.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int variant;
    public final Object target;

    public ViewModelAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Cases 0 and the default return a new object; cases 1 and 2 act on a view model and
        // return Unit.
        switch (this.variant) {
            case 0:
                ItvDatabase_Impl database = (ItvDatabase_Impl) this.target;
                int initialState = ItvDatabase_Impl.INITIAL_STATE;
                // Each call creates a new MyListDao_Impl over the database rather than reusing an
                // earlier one.
                return new MyListDao_Impl(database);
            case 1:
                ((MyItvxViewModel) this.target).loadTabs();
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                NetworkLoginViewModel networkLoginViewModel = (NetworkLoginViewModel) this.target;
                networkLoginViewModel.trackNetworkLoginOnDismiss();
                // The dismiss is tracked on the view model before its state is cleared.
                networkLoginViewModel.clearState();
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Any variant other than 0, 1 or 2 lands here, so in that case target must be a
                // StepData.
                StepData stepData = (StepData) this.target;
                return SetPushNotificationSubscriptionStep.a(stepData);
        }
    }
}
