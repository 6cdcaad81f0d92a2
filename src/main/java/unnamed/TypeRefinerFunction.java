/*
 * Builds a SimpleType for a captured constructor, argument list, attributes and nullability, using
 * whatever KotlinTypeRefiner invoke receives. Refinement can give an expanded type, which is
 * returned as is, or a refined constructor, from which a new simple type is made. A null
 * refinement result gives null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class TypeRefinerFunction implements Function1 {
    public final List arguments;
    public final TypeAttributes attributes;
    public final boolean nullable;
    public final TypeConstructor typeConstructor;

    public TypeRefinerFunction(TypeAttributes typeAttributes, TypeConstructor typeConstructor, List arguments, boolean nullable) {
        this.typeConstructor = typeConstructor;
        this.arguments = arguments;
        this.attributes = typeAttributes;
        this.nullable = nullable;
    }

    public final SimpleType invoke(KotlinTypeRefiner kotlinTypeRefiner) {
        KotlinTypeFactory kotlinTypeFactory = KotlinTypeFactory.INSTANCE;
        // refineConstructor decides which of the two outcomes applies.
        KotlinTypeFactory.ExpandedTypeOrRefinedConstructor asType =
                KotlinTypeFactory.refineConstructor(this.typeConstructor, kotlinTypeRefiner, this.arguments);
        if (asType == null) {
            return null;
        }
        SimpleType simpleType = asType.expandedType;
        // An expanded type takes precedence over the refined constructor.
        if (simpleType != null) {
            return simpleType;
        }
        TypeConstructor typeConstructor = asType.refinedConstructor;
        // The captured attributes, arguments and nullability are reused with the refined
        // constructor and the same refiner.
        return KotlinTypeFactory.simpleType(this.attributes, typeConstructor, this.arguments, this.nullable, kotlinTypeRefiner);
    }

    @Override
    public final Object invoke(Object obj) {
        // Generic entry point that casts to KotlinTypeRefiner, so an argument of any other type
        // throws ClassCastException.
        return invoke((KotlinTypeRefiner) obj);
    }
}
