/*
 * Bundles two reusable Path objects and one PathMeasure, each created once with the holder.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

class PathMeasureHolder {
    val path: Path = Path()
    val pathMeasure: PathMeasure = PathMeasure()
    val segmentPath: Path = Path()
}
