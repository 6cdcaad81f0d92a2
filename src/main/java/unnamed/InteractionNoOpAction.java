/*
 * Ignores a Compose Interaction and returns Unit. For any kind other than zero it also touches the
 * player buttons composable singletons first.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InteractionNoOpAction implements Function1 {
    /**
     * Zero returns at once; every other value takes the default branch.
     */
    public final int kind;

    public InteractionNoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Interaction interaction = (Interaction) obj;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Reading INSTANCE makes sure that singleton class is initialized; the local
                // variable is otherwise unused.
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
