/*
 * FilenameFilter whose accept decision is left entirely to Braze.Companion.n, which gets the
 * directory and the file name.
 */
package unnamed;

import com.braze.Braze;

import java.io.File;
import java.io.FilenameFilter;

public final class DrawableFileFilter implements FilenameFilter {
  @Override
  public final boolean accept(File dir, String name) {
    return Braze.Companion.n(dir, name);
  }
}
