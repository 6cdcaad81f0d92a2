/*
 * Lazily supplies the nested class names that the resolver's synthetic parts provider reports for
 * the owner class of a Java member scope. Both captured objects are used only when invoke runs, so
 * the provider is consulted then, not at construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public final class NestedClassNamesProvider implements Function0 {
    public final /* synthetic */ LazyJavaResolverContext resolverContext;
    public final /* synthetic */ LazyJavaClassMemberScope memberScope;

    public /* synthetic */ NestedClassNamesProvider(LazyJavaResolverContext lazyJavaResolverContext, LazyJavaClassMemberScope lazyJavaClassMemberScope) {
        this.resolverContext = lazyJavaResolverContext;
        this.memberScope = lazyJavaClassMemberScope;
    }

    @Override
    public final Object invoke() {
        int i = LazyJavaClassMemberScope.u;
        LazyJavaClassMemberScope scope = this.memberScope;
        LazyJavaResolverContext resolverContext = this.resolverContext;
        // toSet drops duplicate names while keeping first-seen order.
        return CollectionsKt___CollectionsKt.toSet(resolverContext.getComponents().getSyntheticPartsProvider().getNestedClassNames(scope.getOwnerDescriptor(), resolverContext));
    }
}
