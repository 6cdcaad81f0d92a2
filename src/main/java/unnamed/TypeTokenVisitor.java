/*
 * Walks a reflected Type and rejects it if a type variable appears anywhere inside. Wildcard
 * bounds, parameterized type arguments, the owner type and generic array component types are all
 * visited recursively.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeTokenVisitor extends TypeVisitor {
    public final TypeToken typeToken;

    public TypeTokenVisitor(TypeToken typeToken) {
        super();
        this.typeToken = typeToken;
    }

    @Override
    public final void visitTypeVariable(TypeVariable<?> typeVariable) {
        // The message starts with the string form of the token's field a. Throwing here stops the
        // whole walk at the first type variable found.
        throw new IllegalArgumentException(ConcatHelper2.concat(String.valueOf(this.typeToken.a).length() + 58, String.valueOf(this.typeToken.a), "contains a type variable and is not safe for the operation"));
    }

    @Override
    public final void visitWildcardType(WildcardType wildcardType) {
        // Lower bounds are checked before upper bounds, so for "? super T" the error comes from
        // the lower bound.
        visit(wildcardType.getLowerBounds());
        visit(wildcardType.getUpperBounds());
    }

    @Override
    public final void visitParameterizedType(ParameterizedType parameterizedType) {
        visit(parameterizedType.getActualTypeArguments());
        // The owner is visited after the type arguments. For example, for Outer<T>.Inner<String>,
        // the variable T is found through the owner.
        visit(parameterizedType.getOwnerType());
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType genericArrayType) {
        // For T[], the component T reaches visitTypeVariable and throws.
        visit(genericArrayType.getGenericComponentType());
    }
}
