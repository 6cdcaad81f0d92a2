/*
 * Semantics lambda that sets the captured string as the content description on the receiver it is
 * given.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter4 implements Function1 {
    public final String description;

    public ContentDescriptionSetter4(String str) {
        this.description = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // A null receiver throws a NullPointerException here, before any property is written.
        semantics.getClass();
        SemanticsPropertiesKt.setContentDescription(semantics, this.description);
        return Unit.INSTANCE;
    }
}
