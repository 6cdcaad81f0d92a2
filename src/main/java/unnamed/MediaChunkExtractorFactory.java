/*
 * Creates chunk extractors for media3 chunked playback and also hosts unrelated static helpers
 * that build vector paths and throw exceptions with concatenated messages.
 * createProgressiveMediaExtractor picks an extractor from the format's container MIME type. Text
 * containers get none, Matroska gets a MatroskaExtractor, and every other type gets a
 * FragmentedMp4Extractor. The chosen extractor is wrapped in a BundledChunkExtractor for the given
 * track type.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import java.util.List;
import java.util.NoSuchElementException;

public final class MediaChunkExtractorFactory implements ChunkExtractor.Factory {

    /**
     * Closes a shape with a relative vertical move of f, then a horizontal line to absolute x =
     * f2, then close. Returns the builder's full accumulated node list, not just these nodes.
     */
    public static List finishPathNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Each move starts from wherever the previous call left the pen: relative by f, then to the
     * absolute point (f2, f3), then relative by f4.
     */
    public static void addHorizontalSegments(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * The message is str followed by the four objects with no separators. For example, "bad " with
     * 1, 2, 3, 4 gives "bad 1234". This method never returns normally.
     */
    public static void throwIllegalArgument(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * The caller's builder keeps the three appended objects, and its whole content becomes the
     * message.
     */
    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        Format format2;
        int i2;
        Extractor fragmentedMp4Extractor;
        ChunkExtractor.Factory factory = BundledChunkExtractor.FACTORY;
        String str = format.containerMimeType;
        // Text container types get no extractor: null is returned before any extractor is built.
        if (MimeTypes.isText(str)) {
            return null;
        }
        if (MimeTypes.isMatroska(str)) {
            fragmentedMp4Extractor = new MatroskaExtractor(1);
            format2 = format;
        } else {
            format2 = format;
            // The boolean only chooses between flag values 4 and 0. The list and trackOutput reach
            // only the MP4 extractor; the Matroska branch does not use them.
            if (z) {
                i2 = 4;
            } else {
                i2 = 0;
            }
            fragmentedMp4Extractor = new FragmentedMp4Extractor(i2, null, null, list, trackOutput);
        }
        // Every non-text format ends up here, wrapped with track type i and the original format.
        return new BundledChunkExtractor(fragmentedMp4Extractor, i, format2);
    }
}
