/*
 * A Gson ObjectConstructor that returns a new, empty ConcurrentSkipListMap on each construct call.
 * The unrelated static helpers beside it, for strings, field descriptors, progressions and paths,
 * share no state with it or with each other.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.gson.internal.ObjectConstructor;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentSkipListMap;

/** Constructs concurrent sorted maps; also holds a few shared static helpers. */
public final class ConcurrentMapConstructor implements ObjectConstructor {

    public static String concatStrings(String lhs, String rhs) {
        return new StringBuilder(lhs).append(rhs).toString();
    }

    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * Always throws and never returns normally.
     */
    public static void throwEmptyProgression(Object progression) {
        throw new NoSuchElementException("Progression " + progression + " is empty.");
    }

    /**
     * Adds four segments from the current point: vertical to y1, horizontal to x1, vertical to y2,
     * then dx relative. For example, from (0,0) with y1=2, x1=5, y2=4 and dx=3 the path ends at
     * (8,4).
     */
    public static void addStepLines(PathBuilder path, float y1, float x1, float y2, float dx) {
        path.verticalLineTo(y1);
        path.horizontalLineTo(x1);
        path.verticalLineTo(y2);
        path.horizontalLineToRelative(dx);
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
