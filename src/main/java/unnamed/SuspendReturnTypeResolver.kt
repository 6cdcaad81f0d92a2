@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.KCallableImpl

public class SuspendReturnTypeResolver(private val callable: KCallableImpl<*>) : (() -> Type) {
  override fun invoke(): Type {
    if (callable.isSuspend) {
      // On the JVM a suspend function takes a Continuation as its last parameter, and that type
      // argument holds the declared return type.
      val paramType = callable.caller.parameterTypes.lastOrNull() as? ParameterizedType
      if (paramType != null && paramType.rawType == Continuation::class.java) {
        // The real return type of a suspend function is the lower bound of its continuation's type argument.
        val type = (paramType.actualTypeArguments.single() as? WildcardType)?.lowerBounds?.first()
        if (type != null) return type
      }
    }

    // For any other shape the caller's own return type is used; for a suspend function this is
    // Object.
    return callable.caller.returnType
  }
}
