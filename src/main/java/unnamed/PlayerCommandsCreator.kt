/*
 * Rebuilds a Player.Commands from a Bundle by reading the integer list stored under
 * Player.Commands.b and adding each value to a builder. A missing list yields
 * Player.Commands.EMPTY. The companion holds unrelated static helpers for building strings,
 * extending vector paths, restoring a canvas and throwing errors.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.media3.common.Bundleable
import androidx.media3.common.Player
import kotlin.jvm.internal.InlineMarker

class PlayerCommandsCreator : Bundleable.Creator<Player.Commands> {
    override fun fromBundle(bundle: Bundle): Player.Commands {
        val commandValues = bundle.getIntegerArrayList(Player.Commands.b)
        if (commandValues == null) {
            return Player.Commands.EMPTY
        }
        val builder: Player.Commands.Builder = Player.Commands.Builder()
        for (i in 0 until commandValues.size) {
            builder.add(commandValues[i])
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun appendIntPair(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun closeWithRelativeLines(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
            builder.lineToRelative(dx1, dy1)
            builder.lineToRelative(dx2, dy2)
            builder.close()
            return builder.nodes
        }

        // Restores the canvas inside an inlined finally block.
        @JvmStatic
        fun restoreCanvasInFinally(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        @JvmStatic
        fun closeWithHorizontalVerticalLines(builder: PathBuilder, dx: Float, dy: Float, x: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineTo(x)
            builder.close()
        }

        @JvmStatic
        fun throwIllegalState(prefix: String, first: Any?, second: Any?, third: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw IllegalStateException(message)
        }
    }
}
