/*
 * Sends each string to two callbacks in order: first unchanged to rawHandler, then trimmed to
 * trimmedHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class TrimmingStringHandler implements Function1 {

    /** Receives the trimmed text. */
    public final Function1 trimmedHandler;

    /** Receives the text as entered. */
    public final Function1 rawHandler;

    /**
     * The first argument becomes rawHandler and the second trimmedHandler, the reverse of the
     * field order above.
     */
    public TrimmingStringHandler(Function1 function1, Function1 function12) {
        this.rawHandler = function1;
        this.trimmedHandler = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.rawHandler.invoke(str);
        // Trimming strips leading and trailing whitespace, so "  ab " becomes "ab".
        this.trimmedHandler.invoke(StringsKt__StringsKt.trim(str).toString());
        return Unit.INSTANCE;
    }
}
