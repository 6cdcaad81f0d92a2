/*
 * Rebuilds a media session token object from a Bundle, with static helpers for encoded-size sums,
 * building an Apollo field with one argument, extending a vector path, and throwing
 * IllegalStateException. The helpers share no state with each other or with fromBundle.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Assertions;
import androidx.media3.session.t;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.google.android.gms.internal.play_billing.zzep;

public final class SessionTokenCreator2 implements Bundleable.Creator {
    /**
     * Adds the zzC result for i to i2 and i3; for example, if zzC(i) is 1, then i2=4 and i3=2 give
     * 7.
     */
    public static int addEncodedSize(int i, int i2, int i3) {
        return zzep.zzC(i) + i2 + i3;
    }

    public static CompiledField buildFieldWithArgument(CompiledArgument.Builder argumentBuilder, String value, CompiledField.Builder fieldBuilder) {
        // Sets value on the argument builder, wraps the built argument in a one-element list, and
        // builds the field with that list as its arguments.
        return fieldBuilder.arguments(ListUtils.listOf(argumentBuilder.value(value).build())).build();
    }

    /**
     * Closes the current subpath first, so the moveTo starts a new subpath rather than continuing
     * the old one.
     */
    public static void closeAndMoveTo(PathBuilder builder, float x, float y, float dx, float lineY) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(lineY);
    }

    /**
     * Always throws; the message is the prefix followed by the value's string form.
     */
    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString().toString();
        throw new IllegalStateException(message);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(t.g);
        int i = 0;
        // A missing nested session-token bundle yields a null token rather than an error.
        MediaSessionCompat.Token fromBundle = bundle2 == null ? null : MediaSessionCompat.Token.fromBundle(bundle2);
        // uid is required, and a missing key throws IllegalArgumentException before it is read.
        Assertions.checkArgument(bundle.containsKey(t.h), "uid should be set.");
        int i2 = bundle.getInt(t.h);
        if (bundle.containsKey(t.i)) {
            i = bundle.getInt(t.i);
        } else {
            // This branch runs only when the type key is absent, so the check always fails here.
            // In effect, type is required just like uid.
            Assertions.checkArgument(bundle.containsKey(t.i), "type should be set.");
        }
        // The component name may be absent and is passed on as null.
        ComponentName componentName = (ComponentName) bundle.getParcelable(t.j);
        String string = bundle.getString(t.k);
        // A null or empty package name is rejected with IllegalArgumentException.
        Assertions.checkNotEmpty(string, "package name should be set.");
        Bundle bundle3 = bundle.getBundle(t.l);
        if (bundle3 == null) {
            // Missing extras become the shared empty Bundle, so the token never receives null
            // extras.
            bundle3 = Bundle.EMPTY;
        }
        return new t(fromBundle, i2, i, componentName, string, bundle3);
    }
}
