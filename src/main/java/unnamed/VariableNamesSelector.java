/*
 * A stateless singleton that maps a member scope to its variable names, usable wherever a function
 * from scope to name set is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class VariableNamesSelector implements Function1 {
    public static final VariableNamesSelector INSTANCE = new VariableNamesSelector();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MemberScope it = (MemberScope) obj;
        int i = LazyJavaStaticClassScope.o;
        // A null scope throws NullPointerException here rather than inside getVariableNames.
        it.getClass();
        return it.getVariableNames();
    }
}
