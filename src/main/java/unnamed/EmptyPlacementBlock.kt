/*
 * Placement block that places nothing; the shared Empty instance can be passed wherever no
 * children need placing.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class EmptyPlacementBlock : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    // no op
  }

  companion object {
    val Empty: EmptyPlacementBlock = EmptyPlacementBlock()
  }
}
