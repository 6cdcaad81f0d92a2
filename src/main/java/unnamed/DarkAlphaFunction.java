/*
 * Maps a DynamicScheme to an alpha of 0.2 for dark schemes and 0.12 for light ones, returned as a
 * boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkAlphaFunction implements Function {
  @Override
  public final Object apply(Object scheme) {
    return ((DynamicScheme) scheme).isDark ? 0.2 : 0.12;
  }
}
