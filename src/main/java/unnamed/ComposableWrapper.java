/*
 * Re-enters one of two composables with arguments captured earlier, taking the Composer as the
 * first invoke argument. The boxed int second argument is unboxed and otherwise ignored. The case
 * index picks DurationTag or ProfileTextFieldColumn, and the stored flags are adjusted before each
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tag.DurationTagKt;
import com.valbelio.itvplayer.ui.profile.ProfileBackgroundKt;
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    /**
     * Changed-bits word captured from the first composition; it is reused on each re-entry rather
     * than taken from the invoke argument.
     */
    public final int changedFlags;
    public final Object secondArg;

    /**
     * Parameter order differs from field order: the first int is the changed flags and the third
     * is the case index.
     */
    public ComposableWrapper(int i, Object obj, int i2, Object obj3) {
        this.caseIndex = i2;
        this.firstArg = obj;
        this.secondArg = obj3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.firstArg;
                String str = (String) this.secondArg;
                // The low bit is set before RecomposeScopeImplKt.updateChangedFlags adjusts the
                // word, so every re-entry passes that bit on.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DurationTagKt.DurationTag(modifier, str, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any index other than 0 takes this branch and expects a TextEntryScreenWeights and a
            // Function3.
            default:
                TextEntryScreenWeights textEntryScreenWeights = (TextEntryScreenWeights) this.firstArg;
                Function3 function3 = (Function3) this.secondArg;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileBackgroundKt.ProfileTextFieldColumn(textEntryScreenWeights, function3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
