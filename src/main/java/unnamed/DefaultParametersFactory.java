/*
 * Serves two unrelated factory roles. As a Gson ObjectConstructor it returns a new empty ArrayList
 * on each call, and as a Bundleable.Creator it rebuilds DefaultTrackSelector parameters from a
 * Bundle through the Parameters builder.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class DefaultParametersFactory implements ObjectConstructor, Bundleable.Creator {
    @Override
    public final Object construct() {
        Object obj = new ArrayList();
        return obj;
    }

    /**
     * Returns the whole text of the builder, not only the part appended here; a builder holding
     * "x", with flag true and str "y", gives "xtruey".
     */
    public static String appendWithFlag(StringBuilder builder, boolean flag, String str) {
        builder.append(flag);
        builder.append(str);
        String result = builder.toString();
        return result;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        DefaultTrackSelector.Parameters constant = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(bundle);
        DefaultTrackSelector.Parameters parameters = builder.build();
        return parameters;
    }
}
