/*
 * Semantics block that sets a content description on the receiver, choosing the text by mode.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter2
        implements Function1 {

    public final int mode;
    public final String message;

    public ContentDescriptionSetter2(String message, int mode) {
        this.mode = mode;
        this.message = message;
    } // End of constructor ContentDescriptionSetter2


    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)obj;
        switch (mode) {
        // Mode 0 prefixes the message, so "disk full" becomes "Error, message is : disk full"; a
        // null message yields text ending in null.
        case 0:
            String s = "Error, message is : " + message;
            SemanticsPropertiesKt.setContentDescription(receiver, s);
            return(Unit.INSTANCE);

        // Every mode other than 0 uses the message verbatim.
        default:
            String message = this.message;

            SemanticsPropertiesKt.setContentDescription(receiver, message);
            return(Unit.INSTANCE);
        } // End of switch
    } // End of method invoke
} // End of class ContentDescriptionSetter2
