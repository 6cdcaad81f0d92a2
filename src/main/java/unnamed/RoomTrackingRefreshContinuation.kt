/*
 * Suspension frame for RoomTrackingLiveData's refresh. On resume it stores the result, marks
 * itself as resumed and enters refresh again with itself as the continuation. The label and owner
 * fields let the refresh state machine carry on from where it suspended.
 */
package unnamed

import androidx.room.RoomTrackingLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class RoomTrackingRefreshContinuation(
    val liveData: RoomTrackingLiveData<Any>,
  continuation: Continuation<RoomTrackingRefreshContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
  var label: Int = 0
  var result: Any? = null
  var stateFlags: Int = 0
  var owner: RoomTrackingLiveData<*>? = null

  override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
    this.result = result
    // The sign bit marks the continuation as resumed for the refresh state machine.
    this.stateFlags = this.stateFlags or Integer.MIN_VALUE
    return RoomTrackingLiveData.`_access$refresh`(this.liveData, this)
  }
}
