/*
 * Stateless function shared through $INSTANCE. It casts its argument to Boolean, so any other type
 * fails, ignores the value, and returns a new AbstractTypeConstructor.b that wraps a one-element
 * list holding the error type for a loop in supertypes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorSupertypesProvider implements Function1 {
  public static final ErrorSupertypesProvider $INSTANCE;
  static {
    $INSTANCE = new ErrorSupertypesProvider();
  }

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return new AbstractTypeConstructor.b(ListFactory.listOf(ErrorUtils.INSTANCE.getErrorTypeForLoopInSupertypes()));
  }
}
