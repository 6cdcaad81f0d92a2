/*
 * Wraps one target object and an operator code into a no-argument Kotlin function. invoke switches
 * on the code and casts the target to the type that case expects. It then either returns the
 * result of a static helper called with the target, or performs an action and returns Unit.
 */
package unnamed;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.models.FeatureFlag;
import com.valbelio.itvplayer.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
    /**
     * Its runtime type must match the case chosen by operator, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int operator;

    public ActionFunction0(Object target, int operator) {
        this.operator = operator;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 5 have their own cases; any other value, negative included, falls to the
        // default branch.
        switch (this.operator) {
            case 0:
                Braze braze = (Braze) this.target;
                return Braze.u0(braze);
            case 1:
                BrazeGeofence geofence = (BrazeGeofence) this.target;
                return BrazeGeofenceManager.d(geofence);
            case 2:
                FeatureFlag featureFlag = (FeatureFlag) this.target;
                return FeatureFlag.c(featureFlag);
            case 3:
                MainActivity activity = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                activity.getMainViewModel().onSnackbarDismiss();
                return Unit.INSTANCE;
            case 4:
                // The wrapped function's own result is dropped, so callers of this case always get
                // Unit.
                Function0 initializer = (Function0) this.target;
                initializer.invoke();
                return Unit.INSTANCE;
            case 5:
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) this.target;
                owner.getLifecycle().addObserver(new Recreator(owner));
                return Unit.INSTANCE;
            default:
                bo.app.wa source = (bo.app.wa) this.target;
                return bo.app.wa.b(source);
        }
    }
}
