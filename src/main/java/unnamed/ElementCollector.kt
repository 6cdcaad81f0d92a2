/*
 * Keeps only the latest flow value, because each emission overwrites the shared reference's
 * element.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ElementCollector<T>(
    val element: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    this.element.element = value
  }
}
