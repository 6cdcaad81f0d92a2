/*
 * Replays one EditProfileDimensionItem call with the arguments captured at construction whenever
 * it is invoked with a Composer, the shape Compose uses to rerun a composable during
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.ui.profile.edit.EditProfileDimension;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileScreenLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final EditProfileDimension dimension;
    public final Function1 onChange;
    /**
     * Change flags of the original call; each replay reuses them, with bit 0 set, instead of
     * anything the caller passes.
     */
    public final int changed;

    public EditProfileScreenLambda(Modifier modifier, boolean enabled, EditProfileDimension editProfileDimension, Function1 function1, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.dimension = editProfileDimension;
        this.onChange = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        EditProfileScreenKt.EditProfileDimensionItem(this.modifier, this.enabled, this.dimension, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
