/*
 * Builds a Kotlin reflection SimpleType for the captured constructor and arguments under a given
 * KotlinTypeRefiner. KotlinTypeFactory.a refines first. A null outcome returns null, and a
 * finished type in the outcome's field a is returned as is. Otherwise the refined constructor in b
 * is combined with the captured attributes, arguments, nullability and member scope.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class SimpleTypeFactory implements Function1 {
    public final TypeConstructor constructor;
    public final List arguments;
    public final TypeAttributes attributes;
    public final boolean nullable;
    public final MemberScope memberScope;

    public SimpleTypeFactory(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean nullable, MemberScope memberScope) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.attributes = attributes;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) o;
        KotlinTypeFactory.a_2 refinedTypeFactory = KotlinTypeFactory.a(this.constructor, kotlinTypeRefiner, this.arguments);

        SimpleType simpleType;
        if (refinedTypeFactory == null) {
            simpleType = null;
        } else if (refinedTypeFactory.a != null) {
            simpleType = refinedTypeFactory.a;
        } else {
            // Only the constructor comes from the refinement; attributes, arguments, nullability
            // and member scope are passed exactly as captured.
            simpleType = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(this.attributes, refinedTypeFactory.b, this.arguments, this.nullable, this.memberScope);
        }

        return simpleType;
    }
}
