/*
 * Registers backgroundTint as an object property on an inspector PropertyMapper, returning its id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class BackgroundTintMapper {
    public static int mapBackgroundTint(PropertyMapper mapper, int value) {
        return mapper.mapObject("backgroundTint", value);
    }
}
