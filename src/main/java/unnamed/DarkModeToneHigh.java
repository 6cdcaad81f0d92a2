/*
 * Returns the tone as a boxed Double. An argument that is not a DynamicScheme throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/** Returns tone 80 for dark schemes and 40 otherwise. */
public final class DarkModeToneHigh implements Function {

  public DarkModeToneHigh() {
  }

  @Override
  public final Object apply(Object object) {
    return ((DynamicScheme) object).isDark ? 80.0 : 40.0;
  }
}
