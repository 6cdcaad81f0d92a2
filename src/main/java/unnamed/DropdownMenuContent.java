/*
 * Compose content for a dropdown menu that emits one DropdownMenuItem for each option string. Each
 * item gets a remembered ValueSubmitAction, built from its option and the three callbacks, as its
 * click handler, and a DropdownItemText for that option as its text. The Composer passed as the
 * second argument tracks the values across recompositions. The Integer third argument carries
 * change flags that can let the whole body be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContent implements Function3 {
    /**
     * Items are emitted in array order, and an empty array yields a menu with no items.
     */
    public final String[] options;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Function1 tertiaryCallback;

    public DropdownMenuContent(String[] strArr, Function1 function1, Function1 function12, Function1 function13) {
        this.options = strArr;
        this.primaryCallback = function1;
        this.secondaryCallback = function12;
        this.tertiaryCallback = function13;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope DropdownMenu = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The mask tests bits 0 and 4: flags 16 or 18 pass and 17 does not. When the test passes
        // and the composer allows skipping, the previous output is kept and nothing below runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1648037082, intValue, -1, "com.valbelio.itvplayer.core.ui.dropdown.ITVXExposedDropdown.<anonymous>.<anonymous> (ITVXExposedDropdown.kt:54)");
            }
            for (final String str : this.options) {
                // The non-short-circuit | makes all four changed() calls run, so the composer
                // records each value every time. With || the later calls could be skipped and the
                // recorded positions would drift between recompositions.
                boolean changed = composer.changed(this.primaryCallback) | composer.changed(str)
                        | composer.changed(this.secondaryCallback) | composer.changed(this.tertiaryCallback);
                Object rememberedValue = composer.rememberedValue();
                // The click handler is rebuilt only when a captured value changed or nothing has
                // been remembered at this slot yet. Otherwise the earlier instance is reused, so
                // the item keeps a stable handler.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ValueSubmitAction(this.primaryCallback, str, this.secondaryCallback, this.tertiaryCallback);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The item text is a remembered composable lambda for this option, so it is not
                // recreated on every recomposition.
                AndroidMenu_androidKt.DropdownMenuItem((Function0) rememberedValue, null, false, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2003294055, true, new DropdownItemText(str), composer, 54), composer, 196608, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
