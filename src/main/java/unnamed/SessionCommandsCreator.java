/*
 * Groups unrelated static helpers with two interface implementations. The helpers are
 * path-building shortcuts and a null check for three strings. The interfaces provide a transition
 * callback that pauses a listener and a factory that rebuilds SessionCommands from a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Log;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public final class SessionCommandsCreator implements Bundleable.Creator, Transition.g {
    /**
     * Draws a line to (f, f2) and then a vertical line to y = f3. It closes the path back to its
     * start and returns the nodes accumulated so far.
     */
    public static List addClosingTriangle(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * All three moves are relative: right by f, diagonally by (f2, f3), then right by f4.
     */
    public static void addRelativeZigzag(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Throws NullPointerException at the first null argument and returns nothing.
     */
    public static void requireNonNulls(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    @Override // androidx.transition.Transition.g
    public void a(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        transitionListener.onTransitionPause(transition);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(SessionCommands.a);
        // A bundle without the list yields the shared EMPTY instance after a warning instead of
        // failing.
        if (parcelableArrayList == null) {
            Log.w("SessionCommands", "Missing commands. Creating an empty SessionCommands");
            return SessionCommands.EMPTY;
        }
        SessionCommands.Builder builder = new SessionCommands.Builder();
        // Entries are decoded one by one through SessionCommand.CREATOR and added in list order.
        for (int i = 0; i < parcelableArrayList.size(); i++) {
            builder.add(SessionCommand.CREATOR.fromBundle(parcelableArrayList.get(i)));
        }
        return builder.build();
    }
}
