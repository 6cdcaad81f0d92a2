/*
 * Returns the tone as a boxed Double. An argument that is not a DynamicScheme throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/** Returns tone 12 for dark schemes and 94 otherwise. */
public final class DarkModeToneLow implements Function {

  public DarkModeToneLow() {
  }

  @Override
  public final Object apply(Object object) {
    return ((DynamicScheme) object).isDark ? 12.0 : 94.0;
  }
}
