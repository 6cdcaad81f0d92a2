/*
 * Name predicate that accepts every name: it throws NullPointerException for a null argument and
 * otherwise always returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class TrueNameFilter implements Function1 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final TrueNameFilter INSTANCE = new TrueNameFilter();

    @Override
    public final Object invoke(Object obj) {
        MemberScope.Companion companion = MemberScope.Companion.a;
        ((Name) obj).getClass();
        return Boolean.TRUE;
    }
}
