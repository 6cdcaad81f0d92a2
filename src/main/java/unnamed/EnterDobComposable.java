/*
 * Recompose callback that redraws the date-of-birth screen footer with the composer supplied by
 * the runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnterDobComposable implements Function2 {
    public final int changedFlags;

    public EnterDobComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object nullableComposer, Object value) {
        Composer composer = (Composer) nullableComposer;
        ((Integer) value).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for the
        // replayed call. The int from the runtime is unboxed but its value is not passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);


        EnterDOBScreenKt.Footer(
                composer,
                updateChangedFlags
        );


        return Unit.INSTANCE;
    }
}
