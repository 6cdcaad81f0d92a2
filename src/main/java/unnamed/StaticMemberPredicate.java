/*
 * Stateless predicate, shared through INSTANCE, that reports whether a Java member is static and
 * returns the answer as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner;

public final class StaticMemberPredicate implements Function1 {
    public static final StaticMemberPredicate INSTANCE = new StaticMemberPredicate();

    @Override
    public final Object invoke(Object member) {
        JavaModifierListOwner owner = (JavaMember)member;
        // Reading o only forces LazyJavaStaticClassScope to initialize; the value is unused.
        int scopeField = LazyJavaStaticClassScope.o;
        // Null check: a null member throws NullPointerException here.
        owner.getClass();
        return owner.isStatic();
    }
}
