/*
 * Function that returns a DynamicScheme's neutralPalette field; an argument of any other type
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class NeutralPaletteExtractor2 implements Function {
   @Override
   public final Object apply(Object scheme) {
      return ((DynamicScheme)scheme).neutralPalette;
   }
}
