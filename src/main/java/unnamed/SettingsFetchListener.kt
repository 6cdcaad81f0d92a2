package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.crashlytics.internal.Logger
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/** Logs failures to fetch settings. */
class SettingsFetchListener : OnFailureListener {
  override fun onFailure(exception: Exception) {
    // The failure is only logged; it is not rethrown or reported further.
    Logger.getLogger().e("Error fetching settings.", exception)
  }

  companion object {

    /** Starts a path at ([x], [y]), draws a vertical line by [dy], then a line to ([x1], [y1]). */
    @JvmStatic
    fun startPath(x: Float, y: Float, dy: Float, x1: Float, y1: Float): PathBuilder {
      val builder = PathBuilder()
      builder.moveTo(x, y)
      builder.verticalLineToRelative(dy)
      // lineTo is absolute: starting at (0,0) with dy 10 the pen reaches (0,10), then draws to
      // (x1, y1) wherever that is.
      builder.lineTo(x1, y1)
      return builder
    }

    @JvmStatic
    fun concat(first: String, second: String, third: String): StringBuilder =
      StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun mutablePropertyOf(
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int
    ): KMutableProperty1<*, *> =
      Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

    /** Appends a relative vertical, absolute horizontal, absolute vertical and relative horizontal line. */
    @JvmStatic
    fun appendLines(builder: PathBuilder, dy: Float, x: Float, y: Float, dx: Float) {
      // The order matters because relative and absolute steps alternate. From (2,3) with dy 4, x
      // 10, y 1 and dx 5, the pen passes (2,7), (10,7) and (10,1), then ends at (15,1).
      builder.verticalLineToRelative(dy)
      builder.horizontalLineTo(x)
      builder.verticalLineTo(y)
      builder.horizontalLineToRelative(dx)
    }
  }
}
