/*
 * Serves as a Gson ObjectConstructor that yields a fresh empty TreeSet. It also acts as a Firebase
 * library version extractor that reports the app's minimum SDK level from a Context.
 * buildCurvePath appends a reflective curve to a PathBuilder, closes the path and returns its
 * nodes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.gson.internal.ObjectConstructor;

import java.util.List;
import java.util.TreeSet;

public final class SdkVersionExtractor implements ObjectConstructor, LibraryVersionComponent.VersionExtractor {

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return new TreeSet();
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // With minSdkVersion 21 the result is "21". A null ApplicationInfo gives an empty string
        // instead of throwing.
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }

    /**
     * The four floats go to reflectiveCurveTo in the order given. The returned list is the
     * builder's nodes after the close.
     */
    public static List buildCurvePath(PathBuilder scale, float radian, float angle, float d1, float d2) {
        scale.reflectiveCurveTo(radian, angle, d1, d2);
        scale.close();
        return scale.getNodes();
    }
}
