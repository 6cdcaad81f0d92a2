/*
 * Builds a Compose modifier that registers an input field with the autofill system. Each call
 * creates an AutofillNode from the stored autofill types and fill callback, and adds the node to
 * the local autofill tree. It then chains a globally-positioned callback and a focus-change
 * callback onto the incoming modifier. Both callbacks are kept in the composer's remembered slots
 * and rebuilt only when their inputs change. The replace group opened at the start is closed just
 * before the modifier is returned, so every path through the body must reach that end call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AutofillModifierFactory implements Function3 {
    public final List autofillTypes;
    public final Function1 onFill;

    public AutofillModifierFactory(List list, Function1 function1) {
        this.autofillTypes = list;
        this.onFill = function1;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The same key is used for the trace event, and the group is matched by endReplaceGroup at
        // the bottom.
        composer.startReplaceGroup(1687704258);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1687704258, intValue, -1, "com.valbelio.itvplayer.core.ui.extensions.autofill.<anonymous> (DataEntry.kt:24)");
        }
        List list = this.autofillTypes;
        Function1 function1 = this.onFill;
        Autofill autofill = (Autofill) composer.consume(CompositionLocalsKt.getLocalAutofill());
        // The 2 is the Kotlin default-argument mask for the second parameter, which is passed as
        // null, so that parameter takes its default.
        AutofillNode autofillNode = new AutofillNode(list, null, function1, 2, null);
        // The node is added to the autofill tree from LocalAutofillTree during composition, before
        // either callback is attached.
        composer.consume(CompositionLocalsKt.getLocalAutofillTree()).plusAssign(autofillNode);
        boolean changedInstance = composer.changedInstance(autofillNode);
        Object rememberedValue = composer.rememberedValue();
        // A new position callback is made when the node instance differs from the last
        // composition, or when the slot is still empty on first composition; otherwise the
        // remembered one is reused.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AutofillPositionCallback(autofillNode, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) rememberedValue);
        // The bitwise | evaluates both changedInstance calls, so the composer checks the autofill
        // service as well as the node.
        boolean changedInstance2 = composer.changedInstance(autofill) | composer.changedInstance(autofillNode);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new AutofillFocusCallback(0, autofill, autofillNode);
            composer.updateRememberedValue(rememberedValue2);
        }
        modifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) rememberedValue2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifier;
    }
}
