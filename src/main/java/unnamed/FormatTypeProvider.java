/*
 * TypedEntry that wraps a media3 Format; getType() returns the same fixed code whatever the
 * format.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FormatTypeProvider implements TypedEntry {
  public final Format format;

  public FormatTypeProvider(Format format) {
    this.format = format;
  }

  @Override
  public final int getType() {
    return 1718776947;
  }
}
