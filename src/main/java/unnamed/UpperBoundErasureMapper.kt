package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.checker.intersectTypes
import kotlin.reflect.jvm.internal.impl.types.typeUtil.extractTypeParametersFromUpperBounds

/**
 * Computes the erased upper bound of a type parameter for a [TypeParameterUpperBoundEraser].
 */
class UpperBoundErasureMapper(
    private val upperBoundEraser: TypeParameterUpperBoundEraser
) : (TypeParameterUpperBoundEraser.a_2) -> KotlinType? {
    override fun invoke(
        eraserData: TypeParameterUpperBoundEraser.a_2
    ): KotlinType? {
        val typeParameterDescriptor: TypeParameterDescriptor = eraserData.a
        val typeAttr: ErasureTypeAttributes = eraserData.b
        // if visiting already visiting this type constructor then avoid recursion:
        // class A<T extends List<T>> -> upper bound of T is List<T>, upper bound of upper bound is List<T> and so on
        if (typeAttr.visitedTypeParameters?.contains(typeParameterDescriptor.original) == true) {
            // This parameter is already being erased further up, so its bounds are not expanded
            // again; the default erasure for these attributes ends the cycle.
            return upperBoundEraser.a(typeAttr)
        }
        val defaultType = typeParameterDescriptor.defaultType
        // Maps each type parameter found in the upper bounds to the projection that replaces it.
        val substitutionMap = mutableMapOf<TypeConstructor, TypeProjection>()
        defaultType.extractTypeParametersFromUpperBounds(
            typeAttr.visitedTypeParameters
        ).forEach {
            // it's also could be recursive like in previous case but for different type parameters
            // class A<T extends List<B>, B extends List<T>> -> upper bound of T is List<B>, upper bound of B is List<T>, upper bound of T is List<B> and so on
            substitutionMap[it.typeConstructor] =
                if (typeAttr.visitedTypeParameters?.contains(it) == true) {
                    // Parameters already being visited become star projections, which stops mutual
                    // recursion between parameters.
                    TypeUtils.makeStarProjection(it, typeAttr)
                } else {
                    // Others are erased recursively with the current parameter marked visited, so
                    // any path back to it stops at the check above.
                    upperBoundEraser.a.computeProjection(
                        it,
                        typeAttr, upperBoundEraser,
                        upperBoundEraser.getErasedUpperBound(
                            it, typeAttr.withNewVisitedTypeParameter(
                                typeParameterDescriptor)
                        )
                    )
                }
        }
        // Replaces the type parameters inside the declared upper bounds with their erased
        // projections.
        val substitutor = TypeSubstitutor.create(
            TypeConstructorSubstitution.createByConstructorsMap(substitutionMap)
        )
        val substitutedUpperBounds = upperBoundEraser.b(
            substitutor,
            typeParameterDescriptor.upperBounds,
            typeAttr
        )
        // An empty result falls back to the same default erasure as the recursion guard.
        return when {
            substitutedUpperBounds.isNotEmpty() -> {
                // Without intersection exactly one bound is expected; more than one is logged and
                // yields null.
                if (!upperBoundEraser.b.intersectUpperBounds) {
                    if (substitutedUpperBounds.size == 1) {
                        substitutedUpperBounds.single()
                    } else {
                        Logger5.d("Should only be one computed upper bound if no need to intersect all bounds")
                        null
                    }
                } else {
                    // All bounds are combined, so a parameter bounded by A and B erases to the
                    // intersection of A and B.
                    intersectTypes(substitutedUpperBounds.toList().map { it.unwrap() })
                }
            }
            else -> upperBoundEraser.a(typeAttr)
        }
    }
}
