/*
 * Static helpers that extend Compose vector PathBuilder paths, append to a StringBuilder and throw
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class VectorPathHelpers2 {

  public static PathBuilder buildLinePath(
      float startX,
      float startY,
      float dx,
      float endX,
      float endY) {

    PathBuilder pathBuilder = new PathBuilder();
    // For example, a start of (0,0) with dx 10 leaves the pen at (10,0), then a line runs to
    // (endX, endY).
    pathBuilder.moveTo(startX, startY);
    pathBuilder.horizontalLineToRelative(dx);
    pathBuilder.lineTo(endX, endY);
    return pathBuilder;
  }


  public static String appendWithSeparator(
      StringBuilder stringBuilder,
      Object value,
      char separator) {
    stringBuilder.append(value)
        .append(separator);
    // Returns the whole builder, not just the appended part; for example, "a," plus 1 and ';'
    // gives "a,1;".
    return stringBuilder.toString();
  }


  public static List closeVerticalPath(PathBuilder pathBuilder, float value) {
    pathBuilder.verticalLineTo(value);
    pathBuilder.close();
    // Returns the nodes of the whole path, including those added before this call.
    return pathBuilder.getNodes();
  }

  public static void addQuadPath(PathBuilder pathBuilder, float localX, float localY, float fromX, float fromY) {
    {
      pathBuilder.horizontalLineToRelative(localX);
      pathBuilder.verticalLineToRelative(localY);

      pathBuilder.lineTo(fromX, fromY);
      pathBuilder.close();

    }
  }

  public static void throwIllegalArgument(Object message) {
    // A null message throws NullPointerException here instead.
    throw new IllegalArgumentException(message.toString());
  }
}
