/*
 * Yields frames into a stack-trace sequence, starting from the given frame's caller and using the
 * debug info's yieldFrames.
 */
package unnamed

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

private suspend fun SequenceScope<StackTraceElement>.yieldDebugFrames(
    infoImpl: DebugCoroutineInfoImpl,
    frame: StackTraceFrame
) = with(infoImpl) { yieldFrames(frame.callerFrame) }
