/*
 * Serves two roles and holds two static helpers. As a Bundleable.Creator it rebuilds an
 * AdPlaybackState from a Bundle. As a Crashlytics JSON transform it reads one FilesPayload.File
 * from a JSON object. The helpers put a STRING trackable value into a GaMap and append an encoded
 * key and value to a StringBuilder.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Bundleable;

import com.valbelio.itvplayer.googleanalytics.events.GaMap;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;

import app.prineria.challenge.FieldEncoder;

public final class JsonBundleCodec implements Bundleable.Creator, CrashlyticsReportJsonTransform.a_2 {
    /**
     * Wraps the value as a STRING trackable type, stores it under key, and returns whatever
     * GaMap.put returns.
     */
    public static Object putTrackableString(GaMap gaMap, String value, String key) {
        return gaMap.put(key, new GaMap.TrackableType.STRING(value));
    }

    /**
     * The key passes through FieldEncoder.encode and the value is appended raw, with no separator;
     * key k and value v give encode(k) immediately followed by v.
     */
    public static void appendEntry(StringBuilder sb, String key, String value) {
        sb.append(FieldEncoder.encode(key));
        sb.append(value);
    }

    // CrashlyticsReportJsonTransform$a_2.a (FilesPayload file reader)
    @Override
    public Object a(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        CrashlyticsReport.FilesPayload.File.Builder file = CrashlyticsReport.FilesPayload.File.builder();
        // The reader must be positioned at the start of an object, or beginObject throws;
        // endObject below closes the same object after the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Unknown keys are skipped so extra fields do not stop parsing; a missing filename or
            // contents key just leaves that builder field unset before build().
            switch (name) {
                case "filename":
                    file.setFilename(reader.nextString());
                    break;
                case "contents":
                    // Contents arrive as a Base64 string and are decoded with flag 2; malformed
                    // Base64 makes Base64.decode throw IllegalArgumentException.
                    byte[] decoded = Base64.decode(reader.nextString(), 2);
                    file.setContents(decoded);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return file.build();
    }

    // Builds an AdPlaybackState from a bundle
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.c);
        AdPlaybackState.AdGroup[] adGroups;
        // A missing ad-group list yields an empty array, not null, so the resulting state has zero
        // ad groups.
        if (adGroupBundles == null) {
            adGroups = new AdPlaybackState.AdGroup[0];
        } else {
            adGroups = new AdPlaybackState.AdGroup[adGroupBundles.size()];
            for (int i = 0; i < adGroupBundles.size(); ++i) {
                // Each list entry is cast to Bundle and decoded by the AdGroup creator, so the
                // array keeps the list's order.
                adGroups[i] = AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
            }
        }
        // Any key absent from the bundle falls back to the matching field of AdPlaybackState.NONE.
        AdPlaybackState defaults = AdPlaybackState.NONE;
        long adResumePositionUs = bundle.getLong(AdPlaybackState.d, defaults.adResumePositionUs);
        long contentDurationUs = bundle.getLong(AdPlaybackState.e, defaults.contentDurationUs);
        int removedAdGroupCount = bundle.getInt(AdPlaybackState.f, defaults.removedAdGroupCount);
        // The first constructor argument is passed as null.
        return new AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
    }
}
