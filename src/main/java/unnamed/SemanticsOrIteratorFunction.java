/*
 * Serves three unrelated single-argument callbacks, chosen by mode: a String callback that does
 * nothing beyond a null check, an empty semantics block, and a function that returns an Iterable's
 * iterator.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsOrIteratorFunction implements Function1 {
    public final /* synthetic */ int mode;

    public /* synthetic */ SemanticsOrIteratorFunction(int mode) {
        this.mode = mode;
    }

    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                String text = (String) argument;
                ComposableSingletons$EnterDOBScreenKt singletons = ComposableSingletons$EnterDOBScreenKt.INSTANCE;
                // Calling getClass() on a null argument throws NullPointerException, so this
                // branch only checks its input before returning Unit.
                text.getClass();
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) argument;
                // Adds no properties, so under clearAndSetSemantics the node ends up with its
                // semantics cleared and nothing set.
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            default:
                Iterable iterable = (Iterable) argument;
                Intrinsics.checkNotNullParameter(iterable, "it");
                // Every mode other than 0 and 1 lands here.
                return iterable.iterator();
        }
    }
}
