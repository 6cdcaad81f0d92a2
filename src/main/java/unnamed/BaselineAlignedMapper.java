/*
 * Registers the baselineAligned boolean attribute with an inspector PropertyMapper and returns the
 * int id that the mapper hands back.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

/**
 * Inspector mapping methods for baselineAligned.
 */
public final class BaselineAlignedMapper {
    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }
}
