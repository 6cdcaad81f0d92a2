/*
 * Captures the arguments of one LiveProgressBar call so that Compose can restart it. invoke takes
 * the composer and replays the call with the saved modifier, context, progress state, enabled
 * flag, both progress callbacks and defaults mask.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.bottombar.state.LiveProgressState;
import com.valbelio.itv.core.player.controls.ui.LiveProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveProgressBarComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final Context context;
    public final boolean enabled;
    public final Function1 onProgressChange;
    public final Function1 onProgressChangeFinished;
    public final Modifier modifier;
    public final LiveProgressState progressState;

    /**
     * changed and defaults are the bit masks of the captured call. They are replayed as given,
     * except that invoke sets the lowest bit of changed.
     */
    public LiveProgressBarComposable(Modifier modifier, Context context, LiveProgressState liveProgressState, boolean enabled, Function1 onProgressChange, Function1 onProgressChangeFinished, int changed, int defaults) {
        this.modifier = modifier;
        this.context = context;
        this.progressState = liveProgressState;
        this.enabled = enabled;
        this.onProgressChange = onProgressChange;
        this.onProgressChangeFinished = onProgressChangeFinished;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The saved changed flags get bit 0 set and pass through updateChangedFlags; the incoming
        // changed argument is only unboxed.
        LiveProgressBarKt.LiveProgressBar(this.modifier, this.context, this.progressState, this.enabled, this.onProgressChange, this.onProgressChangeFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
