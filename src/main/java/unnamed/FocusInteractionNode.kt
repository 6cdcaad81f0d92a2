package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Node that emits focus interactions from its coroutine scope, falling back to
 * [MutableInteractionSource.tryEmit] when detached or when the scope completes.
 */
internal class FocusInteractionNode : Modifier.Node() {

  var interactionSource: MutableInteractionSource? = null

  var focus: FocusInteraction.Focus? = null

  fun emitInteraction(interactionSource: MutableInteractionSource, interaction: FocusInteraction) {
    // A detached node has no scope to launch in, so the interaction goes straight through tryEmit.
    if (isAttached) {
      // If the scope's Job completes before emit finishes, this handler still delivers the
      // interaction through tryEmit.
      val handle =
        coroutineScope.coroutineContext[Job]?.invokeOnCompletion {
          interactionSource.tryEmit(interaction)
        }
      coroutineScope.launch {
        interactionSource.emit(interaction)
        // Once emit has returned, the fallback is removed so it cannot deliver the same
        // interaction again.
        handle?.dispose()
      }
      return
    }
    interactionSource.tryEmit(interaction)
  }

  /**
   * Setting these properties never invalidates the node.
   */
  override val shouldAutoInvalidate: Boolean
    get() = false
}
