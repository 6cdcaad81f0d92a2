/*
 * A predicate that is true only for a KClass equal to the captured one.
 */
package unnamed

import kotlin.reflect.KClass

public class KClassMatcher(private val kClass: KClass<*>) : (KClass<*>) -> Boolean {
  override fun invoke(p1: KClass<*>): Boolean = p1 == kClass
}
