/*
 * Unrelated static helpers. Two append Compose vector path commands, and one reads a media
 * controller binder from a Parcel. One maps an SVG attribute's local name to an ordinal, one
 * throws a reflection error, and one joins a prefix, an int and a suffix.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.session.IMediaController;

import java.util.List;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.xml.sax.Attributes;

public final class VectorHelpersKt {
    /**
     * Opens at (f, f2), moves f3 vertically, then by (f4, f5), and leaves the path open. For
     * example, (0, 0, 5, 3, -5) ends at (3, 0).
     */
    public static final PathBuilder buildSegmentPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.lineToRelative(f4, f5);
        return pathBuilder;
    }

    public static final IMediaController asMediaController(String descriptor, Parcel parcel) {
        // enforceInterface throws SecurityException when the parcel's interface token differs from
        // descriptor, so the binder is read only after that check.
        parcel.enforceInterface(descriptor);
        return IMediaController.Stub.asInterface(parcel.readStrongBinder());
    }

    public static final int getLocalNameOrdinal(Attributes attributes, int i) {
        // Returns the ordinal of the constant that com.caverock.androidsvg.c.f.a gives for the
        // local name at index i; a null from it throws.
        return com.caverock.androidsvg.c.f.a(attributes.getLocalName(i)).ordinal();
    }

    public static final void throwReflectionError(Object obj, String message) {
        // The object follows the message with no separator; for example, "x: " and 5 give "x: 5".
        StringBuilder sb = new StringBuilder(message);
        sb.append(obj);
        throw new KotlinReflectionInternalError(sb.toString());
    }

    /**
     * Draws to absolute y f, then to absolute x f2, closes, and returns every node so far.
     */
    public static final List buildVerticalHorizontalNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final StringBuilder joinWithIndex(int i, String prefix, String suffix) {
        // For example, 3, "[" and "]" give "[3]".
        return new StringBuilder(prefix).append(i).append(suffix);
    }
}
