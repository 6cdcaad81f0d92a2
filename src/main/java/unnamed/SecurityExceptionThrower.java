/*
 * A consumer that always throws a SecurityException whose message is the consumed value, which
 * must be a String or null, or else the cast fails first.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class SecurityExceptionThrower implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        throw new SecurityException((String) obj);
    }
}
