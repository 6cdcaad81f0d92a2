/*
 * Given a Name, produces the function descriptors a LazyJavaScope exposes under it. It either
 * delegates to the object in the scope's b field, or resolves each matching JavaMethod itself and
 * records the visible ones in the resolver cache. The scope then adds implicitly declared
 * functions to the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class MethodFunctionsLookup implements Function1 {
    public final LazyJavaScope $this_computeFunctionNames;

    public MethodFunctionsLookup(LazyJavaScope lazyJavaScope) {
        this.$this_computeFunctionNames = lazyJavaScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Name name = (Name) obj;
        KProperty[] properties = LazyJavaScope.l;
        // A null name throws NullPointerException here before any lookup.
        name.getClass();
        LazyJavaScope lazyJavaScope = this.$this_computeFunctionNames;
        LazyJavaScope mainScope = lazyJavaScope.b;
        // When b is non-null, its e function answers the whole lookup and no methods are resolved
        // or cached here.
        if (mainScope != null) {
            return (Collection<SimpleFunctionDescriptor>) mainScope.e.invoke(name);
        }
        ArrayList<SimpleFunctionDescriptor> arrayList = new ArrayList<>();
        for (JavaMethod method : lazyJavaScope.d.invoke().findMethodsByName(name)) {
            JavaMethodDescriptor resolveMethodToFunctionDescriptor = lazyJavaScope.resolveMethodToFunctionDescriptor(method);
            // Methods that fail isVisibleAsFunction are neither cached nor returned.
            if (lazyJavaScope.isVisibleAsFunction(resolveMethodToFunctionDescriptor)) {
                lazyJavaScope.a.getComponents().getJavaResolverCache().recordMethod(method, resolveMethodToFunctionDescriptor);
                arrayList.add(resolveMethodToFunctionDescriptor);
            }
        }
        // This runs after the loop and receives the list already collected; with no matching
        // methods it starts from an empty list.
        lazyJavaScope.computeImplicitlyDeclaredFunctions(arrayList, name);
        return arrayList;
    }
}
