/*
 * Holds unrelated static helpers: an integer sum, a CCId custom-scalar decode through Apollo
 * adapters, and two PathBuilder sequences that draw and close path segments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.valbelio.itvplayer.services.muninn.type.CCId;
import com.google.android.gms.internal.cast.zzru;

import java.io.IOException;
import java.util.List;

public final class TileDrawingUtils {

    public static int sumSizes(int i, int i2, int i3, int i4) {
        // Adds i2, i3 and i4 to zzru.zzx(i). int overflow wraps without error.
        return zzru.zzx(i) + i2 + i3 + i4;
    }

    public static Object decodeCcId(CCId.Companion companion, CustomScalarAdapters customScalarAdapters, JsonReader reader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        // Looks up the response adapter for CCId's type in the first adapters object and decodes
        // with the second, which may be a different instance.
        return customScalarAdapters.responseAdapterFor(companion.getType()).fromJson(reader, customScalarAdapters2);
    }

    /**
     * Draws a vertical segment of relative length f, then a horizontal one of relative length f2,
     * then a vertical one to absolute y f3. It closes the subpath and returns the builder's nodes.
     * No moveTo is issued.
     */
    public static List moveTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Draws to absolute x f, closes the current subpath, then starts a new one at (f2, f3). It
     * returns nothing and leaves the nodes on the builder.
     */
    public static void relativeMoveTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }
}
