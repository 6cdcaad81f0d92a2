/*
 * Sets a fixed content description on a Compose semantics receiver and returns Unit, so it can be
 * used as a semantics block.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter implements Function1 {
    /**
     * Chooses a switch branch, but every value, zero or not, leads to the same
     * setContentDescription call.
     */
    public final int kind;
    public final String description;

    public ContentDescriptionSetter(String str, int i) {
        this.kind = i;
        this.description = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String value = this.description;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // Both branches make the same call, so changing one alone makes behavior depend on kind.
        switch (i) {
            case 0:
                SemanticsPropertiesKt.setContentDescription(semantics, value);
                return Unit.INSTANCE;
            default:
                SemanticsPropertiesKt.setContentDescription(semantics, value);
                return Unit.INSTANCE;
        }
    }
}
