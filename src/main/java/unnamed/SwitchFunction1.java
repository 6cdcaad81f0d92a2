/*
 * A Function1 whose behaviour is chosen by the selector fixed at construction.
 */
package unnamed;

import co.evrato.sdk.common.models.Poll;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$VodPlayerControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int selector;

    public SwitchFunction1(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Selector 0 unboxes a Float without using it and returns Unit, so a null or non-Float
            // argument throws.
            case 0:
                ((Float) obj).floatValue();
                ComposableSingletons$VodPlayerControlsKt composableSingletons$VodPlayerControlsKt = ComposableSingletons$VodPlayerControlsKt.INSTANCE;
                return Unit.INSTANCE;
            // Any other selector casts the argument to Poll.Callback and returns the result of
            // Poll.a.
            default:
                return Poll.a((Poll.Callback) obj);
        }
    }
}
