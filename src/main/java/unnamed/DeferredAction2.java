/*
 * Runs one of six deferred actions on a single stored target, picked by the integer kind fixed at
 * construction. invoke casts the target to the type that kind expects, so kind and target must be
 * created as a matching pair; a mismatched target throws ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.apollographql.apollo.network.DefaultNetworkMonitor;
import com.apollographql.apollo.network.NetworkObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    // Selects which deferred action runs for the target.
    public final int kind;
    public final Object target;

    public DeferredAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultNetworkMonitor defaultNetworkMonitor = (DefaultNetworkMonitor) obj;
                // Builds an observer from the monitor's factory and registers the monitor as its
                // listener before handing the observer back.
                NetworkObserver observer = defaultNetworkMonitor.a.invoke();
                observer.setListener(defaultNetworkMonitor);
                return observer;
            case 1:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            case 3:
                return bo.app.c8.b((bo.app.g9) obj);
            case 4:
                return bo.app.d4.p((String) obj);
            // Every kind outside 0 to 4, negative values included, lands here.
            default:
                return bo.app.v5.a((bo.app.zd) obj);
        }
    }
}
