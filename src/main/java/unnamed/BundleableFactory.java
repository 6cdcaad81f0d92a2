/*
 * A small multi-purpose helper whose type picks what fromBundle rebuilds from a Bundle: type 0
 * gives AudioAttributes, any other value gives a MediaItem.AdsConfiguration. It also has two
 * static helpers, one for a size sum and one for a closed path, and a Consumer that releases the b
 * of a SampleQueue.b.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.SampleQueue;

import com.google.android.gms.internal.gtm.zzbcj;

public final class BundleableFactory implements Bundleable.Creator, Consumer {
    /**
     * Only 0 is matched explicitly in fromBundle; every other value takes the ad-configuration
     * branch.
     */
    public final int type;

    public BundleableFactory(int i) {
        this.type = i;
    }

    public static int addEncodedSize(int value, int first, int second, int third) {
        return zzbcj.zzJ(value) + first + second + third;
    }

    /**
     * Draws a line to (x, y), then a relative vertical step of dy, then a relative horizontal step
     * of dx, then closes back to the start of the subpath. Note that dy comes before dx. For
     * example, from (0,0) with x=4, y=0, dy=3, dx=-4 it visits (4,0), (4,3) and (0,3), then
     * closes, which gives a 4 by 3 rectangle.
     */
    public static void lineToAndClose(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                AudioAttributes defaultAttributes = AudioAttributes.DEFAULT;
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                String contentTypeKey = AudioAttributes.FIELD_CONTENT_TYPE;
                // Each field is set only when its key is present; an absent key leaves the
                // builder's default, so an empty Bundle yields the builder's default attributes.
                if (bundle.containsKey(contentTypeKey)) {
                    builder.setContentType(bundle.getInt(contentTypeKey));
                }
                String flagsKey = AudioAttributes.FIELD_FLAGS;
                if (bundle.containsKey(flagsKey)) {
                    builder.setFlags(bundle.getInt(flagsKey));
                }
                String usageKey = AudioAttributes.FIELD_USAGE;
                if (bundle.containsKey(usageKey)) {
                    builder.setUsage(bundle.getInt(usageKey));
                }
                String capturePolicyKey = AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY;
                if (bundle.containsKey(capturePolicyKey)) {
                    builder.setAllowedCapturePolicy(bundle.getInt(capturePolicyKey));
                }
                String spatializationKey = AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR;
                if (bundle.containsKey(spatializationKey)) {
                    builder.setSpatializationBehavior(bundle.getInt(spatializationKey));
                }
                return builder.build();
            // Any type other than 0 expects the ad tag URI under FIELD_AD_TAG_URI.
            default:
                Uri uri = (Uri) bundle.getParcelable(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI);
                // A Bundle with no ad tag URI fails here with a NullPointerException, not with an
                // AdsConfiguration that has a null URI.
                Assertions.checkNotNull(uri);
                return new MediaItem.AdsConfiguration.Builder(uri).build();
        }
    }

    @Override
    public void accept(Object obj) {
        ((SampleQueue.b) obj).b.release();
    }
}
