/*
 * Function0 that picks one of five actions by kind and applies it to the payload. The payload must
 * have the type that kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;
import com.valbelio.itvplayer.feature.account.AccountDestinationState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction3 implements Function0 {
    public final int kind;
    public final Object payload;

    public DispatchingAction3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke() {
        // Kinds 0 and 2 run a side effect and return Unit, and kind 2 discards what the payload
        // returns. Kind 1 returns the geofence manager's H for the location. Kind 3 returns the
        // list size boxed, so a three-item list gives 3. Any other kind returns the saved-state
        // handle read through the entry's field h.
        switch (this.kind) {
            case 0:
                ((AccountDestinationState) this.payload).onSuccessAccountDeletion();
                return Unit.INSTANCE;
            case 1:
                return BrazeGeofenceManager.H((IBrazeLocation) this.payload);
            case 2:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 3:
                return Integer.valueOf(((List) this.payload).size());
            default:
                return ((NavBackStackEntry) this.payload).h.getSavedStateHandle$navigation_common_release();
        }
    }
}
