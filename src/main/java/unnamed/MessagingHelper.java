/*
 * Groups small static helpers with two callback implementations. fromBundle rebuilds a media3
 * session object from a Bundle, requiring uid, type and package name and defaulting the rest,
 * while then turns a task's Bundle result into a string or an IOException. The static helpers
 * build an Apollo argument definition, append a class name, throw a numbered IOException and draw
 * three path segments.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.app.BundleCompat;
import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Assertions;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class MessagingHelper implements Continuation, Bundleable.Creator {
    public static CompiledArgumentDefinition createArgumentDefinition(String str) {
        return new CompiledArgumentDefinition.Builder(str).build();
    }

    /**
     * Returns the builder's whole content, so earlier text is kept: a builder holding x,
     * String.class and a suffix of ; give xjava.lang.String;.
     */
    public static String appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Always throws; the code is appended to the message, so Error and 5 give the message Error5.
     */
    public static void throwWithCode(int i, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(i).toString());
    }

    /**
     * Draws three segments from the current point: a horizontal line to absolute x f, a vertical
     * line moving by f2, then a horizontal line moving by f3.
     */
    public static void applyLinePath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // uid, type and a non-empty package name are required; these checks throw before anything
        // is built.
        Assertions.checkArgument(bundle.containsKey(androidx.media3.session.s.j), "uid should be set.");
        int i = bundle.getInt(androidx.media3.session.s.j);
        Assertions.checkArgument(bundle.containsKey(androidx.media3.session.s.k), "type should be set.");
        int i2 = bundle.getInt(androidx.media3.session.s.k);
        // Missing optional ints default to 0, and the string read below defaults to empty.
        int i3 = bundle.getInt(androidx.media3.session.s.l, 0);
        int i4 = bundle.getInt(androidx.media3.session.s.r, 0);
        String str = Assertions.checkNotEmpty(bundle.getString(androidx.media3.session.s.m), "package name should be set.");
        String string = bundle.getString(androidx.media3.session.s.n, "");
        IBinder binder = BundleCompat.getBinder(bundle, androidx.media3.session.s.p);
        ComponentName componentName = (ComponentName) bundle.getParcelable(androidx.media3.session.s.o);
        Bundle bundle2 = bundle.getBundle(androidx.media3.session.s.q);
        // A missing extras Bundle is replaced by Bundle.EMPTY, so this argument is never null.
        return new androidx.media3.session.s(i, i2, i3, i4, str, string, componentName, binder,
                bundle2 == null ? Bundle.EMPTY : bundle2);
    }

    @Override
    public Object then(Task task) {
        // A task failure of type IOException is rethrown from getResult as is.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            // Keys are checked in order registration_id, unregistered, error, and the first
            // present decides, so a Bundle holding both registration_id and error returns the id.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // The RST error code is passed on as INSTANCE_ID_RESET; any other error text is passed
            // on as the message itself.
            if ("RST".equals(string3)) {
                PathNodeFactory.throwIoException("INSTANCE_ID_RESET");
                return null;
            } else if (string3 != null) {
                PathNodeFactory.throwIoException(string3);
                return null;
            } else {
                // A Bundle with none of the three keys is logged with a stack trace, then treated
                // like a missing Bundle, as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                PathNodeFactory.throwIoException("SERVICE_NOT_AVAILABLE");
                return null;
            }
        } else {
            PathNodeFactory.throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }
}
