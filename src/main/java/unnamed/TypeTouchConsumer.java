/*
 * Kotlin function that accepts a tooltip type or a pop-up-to builder, depending on kind, and does
 * nothing with it but return Unit.
 */
package unnamed;

import androidx.navigation.PopUpToBuilder;

import com.valbelio.itvplayer.core.model.tooltip.TooltipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeTouchConsumer implements Function1 {

    public final int kind;

    public TypeTouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The cast and getClass only check the argument: a null or an object of the wrong type
            // throws, and anything else is ignored.
            case 0:
                ((TooltipType) obj).getClass();
                return Unit.INSTANCE;
            default:
                ((PopUpToBuilder) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
