/*
 * A cancellation exception that carries a flow collector and a fixed abort message.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FlowAbortException(val collector: FlowCollector<*>) : CancellationException(
        "Flow was aborted, no more elements needed"
)
