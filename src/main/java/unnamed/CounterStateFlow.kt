/*
 * A shared flow of Int that also acts as a StateFlow: value reads the last replayed item, and
 * increment emits that item plus delta.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

internal class CounterStateFlow(
  replay: Int,
  bufferCapacity: Int,
  onBufferOverflow: BufferOverflow
) : SharedFlowImpl<Int>(
  replay,
  bufferCapacity,
  onBufferOverflow
), StateFlow<Int> {

  override val value: Int
    get() = synchronized(this) { lastReplayedLocked }
  /**
   * Increments [value] atomically by the specified [delta] value.
   */
  fun increment(delta: Int) {
    // The lock covers both the read and the emit, so two concurrent increments cannot build on the
    // same old value.
    synchronized(this) {
      tryEmit(lastReplayedLocked + delta)
    }
  }
}
