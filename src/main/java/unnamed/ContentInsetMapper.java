/*
 * Registers contentInsetEnd as an int property on an inspector PropertyMapper, returning its id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ContentInsetMapper {
    public static int mapContentInsetEnd(PropertyMapper mapper, int value) {
        return mapper.mapInt("contentInsetEnd", value);
    }
}
