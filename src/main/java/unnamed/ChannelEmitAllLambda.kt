/*
 * Suspend callable that runs the source's producer in the given scope and emits everything it
 * yields into the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.plus

 class ChannelEmitAllLambda(
  val collector: FlowCollector<Any?>,
  val flow: ChannelFlowSource<Any?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p0: CoroutineScope) {
    // Adding the source's context to the scope lets its elements replace matching ones from the
    // caller's scope.
    collector.emitAll(flow.produceImpl(p0 + flow.context))
  }
}
