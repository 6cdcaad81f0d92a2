/*
 * Implements three unrelated callback interfaces in one class: rebuilding an
 * AdPlaybackState.AdGroup from a Bundle, reading a Crashlytics rollout assignment from a
 * JsonReader, and a deferred-provider handler that ignores its provider. It also has static
 * helpers for a vector path and for throwing exceptions. None of these members share state. Each
 * one works only on its arguments, so they can be called in any order and from any caller.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Bundleable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdPlaybackBundleCreator implements Bundleable.Creator, CrashlyticsReportJsonTransform.a_2, Deferred.DeferredHandler {
    /**
     * Appends a relative horizontal line, a relative diagonal line and an absolute horizontal line
     * to x, then closes the subpath. It returns the builder's node list, which includes every node
     * added before this call.
     */
    public static List appendLinesAndClose(PathBuilder builder, float dx, float lineDx, float lineDy, float x) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Always throws IllegalArgumentException. The message places i and then i2 directly after the
     * prefix.
     */
    public static void throwLengthTooLarge(int i, int i2) {
        String message = "Length too large: " + i + i2;
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends i to the caller's builder, so the builder stays changed after the call, then always
     * throws with the builder's whole text.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder builder) {
        builder.append(i);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    // Parses a rollout assignment from its JSON form.
    @Override
    public Object a(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        CrashlyticsReport.Session.Event.RolloutAssignment.Builder builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder();
        // The reader must be positioned at the start of an object. The matching endObject below
        // leaves it just after that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Only a null check, which throws NullPointerException if the name is null, before the
            // switch on strings.
            name.getClass();
            switch (name) {
                case "parameterKey":
                    builder.setParameterKey(reader.nextString());
                    continue;
                case "templateVersion":
                    builder.setTemplateVersion(reader.nextLong());
                    continue;
                // The variant is a nested object read with its own loop. Keys other than variantId
                // and rolloutId are skipped, and the built variant is set once the object closes.
                case "rolloutVariant": {
                    CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.Builder variantBuilder = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String variantName = reader.nextName();
                        variantName.getClass();
                        if (!variantName.equals("variantId")) {
                            if (!variantName.equals("rolloutId")) {
                                reader.skipValue();
                                continue;
                            }
                            variantBuilder.setRolloutId(reader.nextString());
                            continue;
                        }
                        variantBuilder.setVariantId(reader.nextString());
                    }
                    reader.endObject();
                    builder.setRolloutVariant(variantBuilder.build());
                    continue;
                }
                case "parameterValue":
                    builder.setParameterValue(reader.nextString());
                    continue;
                // Unknown keys have their value skipped so the reader stays aligned for the next
                // name. Extra fields are ignored instead of failing the parse.
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Bundle getters return 0 or false for missing keys, so an absent time, count or flag
        // becomes zero or false rather than an error.
        long j = bundle.getLong(AdPlaybackState.AdGroup.a);
        int i = bundle.getInt(AdPlaybackState.AdGroup.b);
        int i2 = bundle.getInt(AdPlaybackState.AdGroup.h);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.c);
        int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.d);
        // Missing arrays are swapped for empty ones, so the AdGroup never gets a null int, Uri or
        // long array. The long array is read twice: once to test it for null and once to pass it
        // on.
        return new AdPlaybackState.AdGroup(j, i, i2, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), bundle.getLongArray(AdPlaybackState.AdGroup.e) == null ? new long[0] : bundle.getLongArray(AdPlaybackState.AdGroup.e), bundle.getLong(AdPlaybackState.AdGroup.f), bundle.getBoolean(AdPlaybackState.AdGroup.g));
    }

    // Intentionally does nothing.
    @Override
    public void handle(Provider provider) {}
}
