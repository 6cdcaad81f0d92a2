/*
 * Static view helpers that find an ancestor by id, get on-screen bounds, and interpolate floats or
 * ints, optionally within a sub-window of the fraction.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewGeometry {
  public static final RectF scratchRect = new RectF();

  public static View findAncestorById(int id, View view) {
    // Resolved before the walk, so id must be known to the view's Resources or getResourceName
    // throws NotFoundException.
    String resourceName = view.getResources().getResourceName(id);
    while (view != null) {
      if (view.getId() == id) {
        return view;
      }
      ViewParent parent = view.getParent();
      // Checks the start view first and stops at the first parent that is not a View, null
      // included; the failure then goes to Logger5.fail and null is returned.
      if (!(parent instanceof View)) {
        break;
      }
      view = (View) parent;
    }
    Logger5.fail(StringJoiner2.concat(resourceName, " is not a valid ancestor"));
    return null;
  }

  public static RectF getScreenBounds(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    return new RectF(left, top, view.getWidth() + left, view.getHeight() + top);
  }

  public static float lerpFloat(float start, float end, float fraction) {
    return FloatInterpolator.interpolate(end, start, fraction, start);
  }

  public static float interpolateClamped(float start, float end, float fromFraction, float toFraction, float fraction, boolean allowOvershoot) {
    if (allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
      return lerpFloat(start, end, fraction);
    }
    if (fraction < fromFraction) {
      return start;
    }
    if (fraction > toFraction) {
      return end;
    }
    // Remaps the window to the full range: from 0.2, to 0.8 and fraction 0.5 give (0.5-0.2)/0.6 =
    // 0.5. When the two bounds are equal and fraction lands on them, this is 0/0.
    return lerpFloat(start, end, (fraction - fromFraction) / (toFraction - fromFraction));
  }

  public static int interpolateInt(int startValue, float fromFraction, float toFraction, int endValue, float fraction) {
    if (fraction < fromFraction) {
      return startValue;
    }
    if (fraction > toFraction) {
      return endValue;
    }
    return (int) lerpFloat(startValue, endValue, (fraction - fromFraction) / (toFraction - fromFraction));
  }
}
