/*
 * Either renders a composable preview or adjusts a Modifier, depending on a case number fixed at
 * construction. Cases 0 and 1 cast their composable lambda to (Composer, Int). They call it with
 * the two arguments as the composer and the changed flags, then return Unit. Any other case treats
 * the arguments as a Modifier and a Boolean and returns a sized Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.tag.ComingSoonTag

/**
 * classId picks the branch once per instance, so a given instance always runs the same case.
 */
internal class ButtonPreviewLambda(private val classId: Int) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? {
    when (classId) {
      0 -> {
        // Case 0 renders only the coming-soon tag.
        val content: @Composable () -> Unit = {
          ComingSoonTag()
        }
        // A composable lambda runs as (Composer, changed flags) -> Unit
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Composer, Int) -> Unit
        composable(first as Composer, second as Int)
      }
      1 -> {
        // Case 1 stacks five button variants 6 dp apart inside 24 dp of padding, aligned to the
        // start edge.
        val content: @Composable () -> Unit = {
          Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
          ) {
            ITVXButton(
              text = "PRIMARY",
              iconResource = R.drawable.ic_itvx_chevron_right
            ) {
            }
            ITVXButton(
              text = "SECONDARY",
              iconResource = R.drawable.ic_itvx_chevron_right,
              type = ITVXButtonType.Secondary
            ) {
            }
            ITVXButton(
              text = "TERTIARY",
              iconResource = R.drawable.ic_itvx_chevron_right,
              type = ITVXButtonType.Tertiary
            ) {
            }
            // The disabled look comes from passing enabled = false to the default button type.
            ITVXButton(
              enabled = false,
              text = "DISABLED",
              iconResource = R.drawable.ic_itvx_chevron_right
            ) {
            }
            // The transparent variant is the only one whose height is fixed, at 44 dp.
            ITVXButton(
              modifier = Modifier.height(44.dp),
              text = "CALL TO ACTION",
              iconResource = R.drawable.ic_itvx_chevron_right,
              type = ITVXButtonType.Transparent
            ) {
            }
          }
        }
        // A composable lambda runs as (Composer, changed flags) -> Unit
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Composer, Int) -> Unit
        composable(first as Composer, second as Int)
      }
      else -> {
        // Any other classId, for example 2, expects a Modifier first and a Boolean second; other
        // argument types throw ClassCastException.
        val modifier = first as Modifier
        return if (second as Boolean) {
          // When the flag is true, the result is a fixed 44 by 44 dp square.
          modifier.size(44.dp)
        } else {
          // When the flag is false, height follows content but the size stays at least 120 dp wide
          // and 44 dp tall.
          modifier.wrapContentHeight().defaultMinSize(minWidth = 120.dp, minHeight = 44.dp)
        }
      }
    }
    // The composable cases fall through to here and return Unit, since their output is drawn
    // rather than returned.
    return Unit
  }
}
