/*
 * Guava Function that casts its input to a media3 Track and returns that same object, so an input
 * that is not a Track fails with ClassCastException.
 */
package unnamed;

import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

public final class Mp4TrackFunction implements Function {

  @Override
  public Object apply(Object input) {
    Track track = (Track) input;
    ExtractorsFactory factory = Mp4Extractor.FACTORY;
    return track;
  }
}
