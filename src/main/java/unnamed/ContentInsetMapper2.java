/*
 * Registers the contentInsetEndWithActions int property with an inspector PropertyMapper and
 * returns the id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ContentInsetMapper2 {
    public static int mapContentInsetEnd(PropertyMapper mapper, int defaultValue) {
        return mapper.mapInt("contentInsetEndWithActions", defaultValue);
    }
}
