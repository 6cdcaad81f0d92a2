/*
 * A restart callback that calls ProvideImpressionState again with the captured ImpressionState and
 * content lambda. Compose calls invoke with a Composer and an Int. The Int is unboxed only as a
 * type check, and the flags come from the stored changed field. invoke returns Unit after the call
 * completes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImpressionProviderLambda implements Function2 {
    public final ImpressionState impressionState;
    public final Function2 content;
    public final int changed;

    public ImpressionProviderLambda(ImpressionState impressionState, Function2 function2, int i) {
        this.impressionState = impressionState;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ProvidableCompositionLocal<ImpressionState> localImpressionState = ImpressionExtensionKt.LocalImpressionState;
        // The stored flags get bit 0 set and are then normalised by updateChangedFlags. For
        // example, a changed of 4 becomes 5 before normalisation. This value goes to
        // ProvideImpressionState as its changed argument, next to the Composer passed in.
        ImpressionExtensionKt.ProvideImpressionState(this.impressionState, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
