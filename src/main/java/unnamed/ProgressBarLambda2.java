/*
 * Replays a ProgressBar call as a Compose restart lambda. It stores the modifier, bar type,
 * progress value, change flags and defaults mask. It passes them to ProgressBarKt.ProgressBar with
 * the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.ProgressBarKt;
import com.valbelio.itvplayer.core.ui.ProgressBarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda2 implements Function2 {
    public final Modifier modifier;
    public final ProgressBarType type;
    public final float progress;
    public final int changed;
    public final int defaults;

    public ProgressBarLambda2(Modifier modifier, ProgressBarType progressBarType, float progress, int changed, int defaults) {
        this.modifier = modifier;
        this.type = progressBarType;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are read and dropped; the stored flags plus the force bit 1 make a
        // replay always recompose, and defaults keeps the original call's choice of defaulted
        // arguments.
        ProgressBarKt.ProgressBar(this.modifier, this.type, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
