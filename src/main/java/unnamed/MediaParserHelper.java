/*
 * Static forward to MediaParser.advance, which reads from inputReader and passes any IOException
 * on to the caller.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserHelper {

  public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader inputReader)
      throws IOException {
    mediaParser.advance(inputReader);
  }
}
