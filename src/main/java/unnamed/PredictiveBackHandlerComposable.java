/*
 * Re-invokes PredictiveBackHandler with the captured enabled flag and content. The Composer comes
 * from invoke and the boxed int is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackHandlerComposable implements Function2 {
    public final boolean backEnabled;
    public final Function2 content;
    public final int $changed;
    public final int $changed1;

    public PredictiveBackHandlerComposable(boolean z, Function2 function2, int i, int i2) {
        this.backEnabled = z;
        this.content = function2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the first stored word before updateChangedFlags adjusts it.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int i2 = this.$changed1;
        Function2 function2 = this.content;
        // The second stored word is passed as it is, without updateChangedFlags.
        NavComposeUtils_androidKt.PredictiveBackHandler(this.backEnabled, function2, composer, i, i2);
        return Unit.INSTANCE;
    }
}
