/*
 * A predicate that returns true for Java members that are not static. NOT_STATIC is a shared
 * instance, which works because the filter holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;

public final class NonStaticMemberFilter implements Function1 {
    public static final NonStaticMemberFilter NOT_STATIC = new NonStaticMemberFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = LazyJavaClassMemberScope.u;
        return Boolean.valueOf(!((JavaMember) obj).isStatic());
    }
}
