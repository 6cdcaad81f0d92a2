/*
 * Collects the properties visible under one name in a lazily resolved Java scope. It gathers the
 * property for that name and adds the non-declared ones. Unless the owner is an annotation class,
 * it then passes the list through signature enhancement before returning it as a list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt;

public final class LazyJavaScopePropertyCollector implements Function1 {
    public final LazyJavaScope scope;

    public LazyJavaScopePropertyCollector(LazyJavaScope lazyJavaScope) {
        this.scope = lazyJavaScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable enhanceSignatures;
        Name name = (Name) obj;
        LazyJavaScope lazyJavaScope = this.scope;
        LazyJavaResolverContext lazyJavaResolverContext = lazyJavaScope.a;
        KProperty<Object>[] kPropertyArr = LazyJavaScope.l;
        ArrayList arrayList = new ArrayList();
        // The result of the scope's f function for the name is added only when it is non-null, and
        // computeNonDeclaredProperties then appends to the same list; annotation-class owners get
        // this raw list back without enhancement.
        CollectionsKt.addIfNotNull(arrayList, lazyJavaScope.f.invoke(name));
        lazyJavaScope.computeNonDeclaredProperties(name, arrayList);
        if (DescriptorUtils.isAnnotationClass(lazyJavaScope.getOwnerDescriptor())) {
            return CollectionsKt___CollectionsKt.toList(arrayList);
        }
        enhanceSignatures = (Iterable) lazyJavaResolverContext.getComponents().getSignatureEnhancement().enhanceSignatures(lazyJavaResolverContext, arrayList);
        return CollectionsKt___CollectionsKt.toList(enhanceSignatures);
    }
}
