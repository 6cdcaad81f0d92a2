/*
 * A function that returns the error palette of the DynamicScheme it receives; a non-scheme
 * argument throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final /* synthetic */ class ErrorPaletteExtractor implements Function {
  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    return ((DynamicScheme) obj).errorPalette;
  }
}
