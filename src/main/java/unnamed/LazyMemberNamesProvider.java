/*
 * Deferred supplier for Kotlin reflection's lazy Java class member scope: when invoked, it returns
 * the scope's function names and variable names combined into one collection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public final class LazyMemberNamesProvider implements Function0 {
    public final LazyJavaClassMemberScope scope;

    public LazyMemberNamesProvider(LazyJavaClassMemberScope lazyJavaClassMemberScope) {
        this.scope = lazyJavaClassMemberScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int scopeFlag = LazyJavaClassMemberScope.u;
        LazyJavaScope javaScope = this.scope;
        // The combination is built from the scope's current names each time invoke runs; nothing
        // is cached here.
        return CollectionUtils.plus(javaScope.getFunctionNames(), (Iterable) javaScope.getVariableNames());
    }
}
