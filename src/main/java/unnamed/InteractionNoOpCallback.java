/*
 * One-argument callback that ignores its argument and returns Unit. Its only other step reads the
 * player buttons singleton INSTANCE into a local.
 */
package unnamed;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InteractionNoOpCallback implements Function1
{
    @Override
    public final Object invoke(Object o) {
        ComposableSingletons$PlayerButtonsKt singletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
        return Unit.INSTANCE;
    }
}
