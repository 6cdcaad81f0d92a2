/*
 * A Function2 that, when called with a Composer and a boxed int, calls StartDestinationRoute again
 * with the captured enabled flag, route and navigation callback. The changed flags it passes on
 * are derived from the captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.start.StartDestinationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartDestinationComposable2 implements Function2 {
    public final boolean enabled;
    public final String route;
    public final Function1 onNavigate;
    public final int changed;

    public StartDestinationComposable2(
            boolean enabled,
            String route,
            Function1 onNavigate, int changed
    ) {
        this.enabled = enabled;
        this.route = route;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured changed mask, so bit 0 is always set in what updateChangedFlags
        // receives; e.g. changed 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StartDestinationRouteKt.StartDestinationRoute(
                this.enabled,
                this.route,
                this.onNavigate,
                composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
