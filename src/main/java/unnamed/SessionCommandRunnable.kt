/*
 * Runnable with two modes picked by constructor: launching a suspend block in the holder's
 * coroutine scope, or sending a media session custom command through a MediaController. run
 * branches on kind, which tells it which fields are set.
 */
package unnamed

import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.launch

class SessionCommandRunnable : Runnable {

  private val kind: Int
  private val holder: ScopeHolder?
  private val block: (suspend () -> Unit)?
  private val controller: MediaController?
  private val action: String?

  constructor(
    holder: ScopeHolder,
    block: suspend () -> Unit
  ) {
    kind = 0
    this.holder = holder
    this.block = block
    controller = null
    action = null
  }

  constructor(
    owner: androidx.media3.session.k,
    controller: MediaController,
    action: String
  ) {
    kind = 1
    holder = null
    block = null
    this.controller = controller
    this.action = action
  }

  override fun run() {
    when (kind) {
      0 -> {
        // The !! assertions hold because each constructor fills exactly the fields its kind uses.
        val task = block!!
        holder!!.scope.launch { task() }
      }
      else -> {
        val mediaController = controller!!
        val customAction = action!!
        // Look up the custom command registered for this action.
        var command: SessionCommand? = null
        // Only the first custom command whose action matches is kept; if none matches, nothing is
        // sent.
        for (candidate in mediaController.availableSessionCommands.commands) {
          if (candidate.commandCode == SessionCommand.COMMAND_CODE_CUSTOM && candidate.customAction == customAction) {
            command = candidate
            break
          }
        }
        if (command != null && mediaController.availableSessionCommands.contains(command)) {
          // The result callback runs on the direct executor, so on whatever thread completes the
          // future.
          Futures.addCallback(
            mediaController.sendCustomCommand(command, Bundle.EMPTY),
            CustomCommandCallback(customAction),
            MoreExecutors.directExecutor()
          )
        }
      }
    }
  }
}
