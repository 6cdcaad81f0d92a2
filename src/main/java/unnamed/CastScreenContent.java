/*
 * Compose lambda that re-invokes CastScreen with the state, the four actions, the content slot and
 * the event handler captured at construction. Compose calls it with a Composer and an int.
 * CastScreen receives the captured changed flags, with bit 0 set and passed through
 * updateChangedFlags, and the captured defaults mask in place of that int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CastScreenContent implements Function2 {
    public final CastScreenState state;
    public final Function0 firstAction;
    public final Function2 content;
    public final Function1 onEvent;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Compose changed-flag bits captured from the call this lambda repeats.
     */
    public final int changed;
    /**
     * Mask of the parameters that took their default values in the call this lambda repeats.
     */
    public final int defaults;

    public CastScreenContent(CastScreenState castScreenState, Function0 function0, Function2 function2, Function1 function1, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.state = castScreenState;
        this.firstAction = function0;
        this.content = function2;
        this.onEvent = function1;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 before updateChangedFlags is how Compose restart lambdas mark the repeated
        // call as forced, so CastScreen does not skip its body.
        CastScreenKt.CastScreen(this.state, this.firstAction, this.content, this.onEvent, this.secondAction, this.thirdAction, this.fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
