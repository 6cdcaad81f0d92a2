/*
 * Guava predicate that is true when the given Class is an interface; any other object throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class InterfacePredicate implements Predicate {
  @Override
  public final boolean apply(Object obj) {
    return ((Class) obj).isInterface();
  }
}
