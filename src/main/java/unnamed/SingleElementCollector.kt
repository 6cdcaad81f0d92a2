package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleElementCollector<T>(
    private val result: Ref.ObjectRef<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // NULL marks "nothing emitted yet", so an emitted null is still kept. Later values are
        // logged and fail the collection.
        if (result.element === NULL) {
            result.element = value
        } else {
            Logger.d("Flow has more than one element")
            throw IllegalArgumentException("Flow has more than one element")
        }
    }
}
