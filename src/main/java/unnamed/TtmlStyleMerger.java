/*
 * Applies TTML style references, looked up by id in a map, onto a style or a new one; the class
 * also serves as a shared zzsl instance.
 */
package unnamed;

import androidx.media3.extractor.text.ttml.TtmlStyle;

import com.google.android.gms.internal.cast.zzsl;

import java.util.Map;

public final class TtmlStyleMerger implements zzsl {
    public static final TtmlStyleMerger INSTANCE = new TtmlStyleMerger();

    /**
     * Chains the styles referenced by {@code styleIds} onto {@code style}, or builds a new
     * style from them when {@code style} is null.
     */
    public static TtmlStyle resolveStyle(TtmlStyle style, String[] styleIds, Map map) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            // One id with no base style returns the mapped object itself rather than a copy, and
            // an id missing from the map gives null.
            if (styleIds.length == 1) {
                return (TtmlStyle) map.get(styleIds[0]);
            }
            // An empty id array falls through every branch and returns the null style.
            if (styleIds.length > 1) {
                TtmlStyle ttmlStyle = new TtmlStyle();
                for (String str : styleIds) {
                    // Ids are applied through a in array order, so ids {"s1", "s2"} apply s1 and
                    // then s2 to the new style.
                    ttmlStyle.a((TtmlStyle) map.get(str));
                }
                return ttmlStyle;
            }
        } else {
            // With a base style, referenced styles are applied onto it in place and the same
            // object is returned.
            if (styleIds != null && styleIds.length == 1) {
                style.a((TtmlStyle) map.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                for (String str : styleIds) {
                    style.a((TtmlStyle) map.get(str));
                }
            }
        }
        return style;
    }
}
