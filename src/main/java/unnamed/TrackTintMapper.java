/*
 * Registers the trackTint property with an inspector PropertyMapper under the given attribute id
 * and returns the property id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class TrackTintMapper {
    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }
}
