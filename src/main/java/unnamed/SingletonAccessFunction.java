/*
 * Two one-argument callbacks behind an integer variant, each taking a value and returning Unit
 * without keeping it. Variant 0 expects a Boolean and any other variant a String.
 */
package unnamed;

import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt;
import com.valbelio.itvplayer.core.ui.checkbox.ComposableSingletons$ITVXCheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingletonAccessFunction implements Function1 {
    public final int variant;

    public SingletonAccessFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                // Reading INSTANCE initialises the checkbox singleton holder's class; the local is
                // unused.
                ComposableSingletons$ITVXCheckboxKt composableSingletons$ITVXCheckboxKt = ComposableSingletons$ITVXCheckboxKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                ComposableSingletons$PostcodeEditScreenKt composableSingletons$PostcodeEditScreenKt = ComposableSingletons$PostcodeEditScreenKt.INSTANCE;
                // getClass on the string throws NullPointerException for a null argument, so it
                // serves as a non-null check.
                str.getClass();
                return Unit.INSTANCE;
        }
    }
}
