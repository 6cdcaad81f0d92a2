package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.ui.download.attempt.checks.SignInCheck

import kotlin.math.roundToInt

/**
 * Callback shared by two uses, selected by [kind]:
 * 0 handles the sign-in result of a download attempt, any other value records
 * the size and screen position of a layout.
 */
class SignInOrPositionCallback(
  private val first: Any?,
  private val second: Any?,
  private val kind: Int,
  private val third: Any?
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The casts depend on kind. Mismatched arguments throw ClassCastException here.
        val signInAndDownload = first as () -> Unit
        val signInCheck = second as SignInCheck
        val downloadAttempt = third as DownloadAttempt
        // For kind 0, p1 must be a Boolean; true goes straight to signInAndDownload.
        if (p1 as Boolean) {
          signInAndDownload()
        } else if (downloadAttempt.promptedForSignIn) {
          // already prompted once, so the attempt is marked invalid
          downloadAttempt.isValid = false
          signInAndDownload()
        } else {
          // not prompted yet: open the sign-in screen
          downloadAttempt.promptedForSignIn = true
          signInCheck.cancelCheck()
          signInCheck.navigator.goToSignIn(LoginSource.MAIN)
        }
      }
      else -> {
        val sizeState = first as MutableState<IntSize>
        val positionState = second as MutableState<IntOffset>
        val positionedState = third as MutableState<Boolean>
        val coordinates = p1 as LayoutCoordinates
        sizeState.value = coordinates.size
        val positionOnScreen = coordinates.positionOnScreen()
        // Screen coordinates are floats rounded to whole pixels, e.g. 10.4 becomes 10 and 10.6
        // becomes 11.
        positionState.value = IntOffset(positionOnScreen.x.roundToInt(), positionOnScreen.y.roundToInt())
        // Set last, so once this flag is true, size and position have already been stored.
        positionedState.value = true
      }
    }
  }
}
