/*
 * Adapts an escaper to a Guava function: each input is cast to String and returned escaped by the
 * wrapped escaper.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;

public final class EscapeFunction implements Function {
    public final Escaper escaper;

    public EscapeFunction(Escaper escaper) {
        this.escaper = escaper;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return this.escaper.escape((String) obj);
    }
}
