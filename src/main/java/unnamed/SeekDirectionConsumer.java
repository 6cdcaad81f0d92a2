/*
 * One-argument function that accepts a SeekDirection and returns Unit.INSTANCE whatever the
 * direction is.
 */
package unnamed;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itv.core.player.controls.ui.SeekDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekDirectionConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a SeekDirection; null
        // passes.
        SeekDirection seekDirection = (SeekDirection) obj;
        ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
        return Unit.INSTANCE;
    }
}
