/*
 * Static helpers that start and extend Compose vector paths with axis-aligned segments, plus a
 * thrower that joins three values into an IllegalStateException message.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPathHelper3 {
 /**
  * Moves to the start, draws vertically to y1, across to endX, then dy further. For example, (0,
  * 0, 5, 3, -5) passes (0, 5) and (3, 5) and ends at (3, 0).
  */
 public static PathBuilder createPath(float startX, float startY, float y1, float endX, float dy) {
  PathBuilder pathBuilder = new PathBuilder();

  pathBuilder.moveTo(startX, startY);
  pathBuilder.verticalLineTo(y1);
  pathBuilder.horizontalLineTo(endX);
  pathBuilder.verticalLineToRelative(dy);

  return pathBuilder;
 }

 public static void appendVerticalHorizontalLines(PathBuilder pathBuilder, float y1, float endX, float y2) {
  pathBuilder.verticalLineTo(y1);
  pathBuilder.horizontalLineTo(endX);
  pathBuilder.verticalLineTo(y2);
 }

 public static void throwIllegalState(Object errorValue1, Object errorValue2, Object stateValue, Throwable cause) {
  // Values are joined with no separator, so "a", 1 and null give "a1null".
  String builtString = "" + errorValue1 + errorValue2 + stateValue;

  throw new IllegalStateException(builtString, cause);
 }
}
