/*
 * Orders WebVTT cue entries in ascending order of an integer held in each entry's nested field.
 */
package unnamed;

import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.util.Comparator;

public final class CueOrderComparator implements Comparator {
    @Override
    public final int compare(Object _lhs, Object _rhs) {
        WebvttCueParser.a_2 lhs = (WebvttCueParser.a_2) _lhs;
        WebvttCueParser.a_2 rhs = (WebvttCueParser.a_2) _rhs;
        // Integer.compare avoids the overflow that subtracting the two values could cause.
        return Integer.compare(lhs.a.b, rhs.a.b);
    }
}
