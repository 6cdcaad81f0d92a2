/*
 * Reflection type for an array of a generic component type. Its name is the component's rendered
 * name followed by []. It equals any GenericArrayType with an equal component and hashes on the
 * component alone, matching equals.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
  private val componentType: Type,
) : GenericArrayType, Type {
  override fun getGenericComponentType(): Type = componentType

  override fun getTypeName(): String = "${componentType.typeToString()}[]"

  override fun equals(other: Any?): Boolean {
    return other is GenericArrayType && componentType == other.genericComponentType
  }

  override fun hashCode(): Int {
    return componentType.hashCode()
  }

  override fun toString(): String {
    return typeName
  }
}
