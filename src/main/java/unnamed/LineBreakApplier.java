/*
 * Applies a LineBreakConfig to a StaticLayout.Builder in place, leaving the builder's other
 * settings unchanged.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class LineBreakApplier {
  public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
    builder.setLineBreakConfig(config);
  }
}
