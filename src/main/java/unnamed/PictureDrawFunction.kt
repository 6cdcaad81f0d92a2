/*
 * Cache-draw callback that creates a new Picture on every call and stores it in the holder. It
 * then draws content through a recording lambda sized to the current draw area in whole pixels.
 */
package unnamed

import android.graphics.Picture
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class PictureDrawFunction(private val holder: PictureHolder) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val picture = Picture().also {
            holder.picture = it
        }
        // toInt truncates the float size, so a width of 100.7 records as 100.
        val width = scope.size.width.toInt()
        val height = scope.size.height.toInt()
        return scope.onDrawWithContent(PictureRecordingLambda(picture, width, height))
    }
}
