/*
 * Groups static helpers for path building, qualified-name building and rethrowing with two
 * single-call adapters. The accept adapter stops a controller handed to a consumer, and the invoke
 * adapter tells a player listener that the first frame was rendered.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class Helpers implements Consumer, ListenerSet.Event {
    /**
     * Adds a relative line by (x, y), then a vertical line to absolute y1, then closes the
     * sub-path; it returns the builder's full node list, not only these nodes.
     */
    public static List buildPath(PathBuilder pb, float x, float y, float y1) {
        pb.lineToRelative(x, y);
        pb.verticalLineTo(y1);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Forms parent plus one more segment; the getClass call acts as a null check on the built
     * name.
     */
    public static FqName childFqName(String name, FqName parent) {
        Name identifier = Name.identifier(name);
        identifier.getClass();
        return parent.child(identifier);
    }

    /**
     * Always throws, wrapping any throwable, checked or unchecked, in an unchecked
     * RuntimeException.
     */
    public static void rethrow(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    @Override
    public void accept(Object objectToControlInternal) {
        ((MediaPlayerController) objectToControlInternal).stop();
    }

    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onRenderedFirstFrame();
    }
}
