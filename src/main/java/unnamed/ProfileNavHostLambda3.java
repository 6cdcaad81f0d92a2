/*
 * Restart lambda that calls the profile nav host composable again with every argument it captured,
 * so the composer can rerun that composable on recomposition. The thirteen captured values are
 * stored once at construction and passed back in the same order; only the changed mask is
 * adjusted, and the new composer comes from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileNavHostLambda3 implements Function2 {
    public final WindowInfo windowInfo;
    public final NavHostController navHostController;
    public final Modifier modifier;
    public final ProfileDestination profileDestination;
    public final List items;
    public final Function1 handler;
    public final Function2 content;
    public final Function1 resultHandler;
    public final boolean optionEnabled;
    public final boolean secondOptionEnabled;
    public final Function0 onDismiss;
    /**
     * Changed mask of the original call, reused as the base of the restarted call's mask.
     */
    public final int changed;
    /**
     * Default mask of the original call, telling which arguments take their default values.
     */
    public final int defaults;

    public ProfileNavHostLambda3(WindowInfo windowInfo, NavHostController navHostController, Modifier modifier, ProfileDestination profileDestination, List items, Function1 handler, Function2 content, Function1 resultHandler, boolean optionEnabled, boolean secondOptionEnabled, Function0 onDismiss, int changed, int defaults) {
        this.windowInfo = windowInfo;
        this.navHostController = navHostController;
        this.modifier = modifier;
        this.profileDestination = profileDestination;
        this.items = items;
        this.handler = handler;
        this.content = content;
        this.resultHandler = resultHandler;
        this.optionEnabled = optionEnabled;
        this.secondOptionEnabled = secondOptionEnabled;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument; the second, the restart's own changed value,
        // is unboxed but not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit forces the restarted call to run its body instead of skipping;
        // for example, a captured mask of 6 becomes 7.
        int changedFlags = this.changed | 1;
        int defaultFlags = this.defaults;
        // Only the changed flags pass through updateChangedFlags; the default flags are handed
        // to the restarted call as captured.
        ProfileNavHostKt.ProfileNavHost(this.windowInfo, this.navHostController, this.modifier, this.profileDestination, this.items, this.handler, this.content, this.resultHandler, this.optionEnabled, this.secondOptionEnabled, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags), defaultFlags);
        return Unit.INSTANCE;
    }
}
