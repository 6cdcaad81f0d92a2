/*
 * Rebuilds a media Format from a Bundle and also carries unrelated static helpers: string
 * concatenation, throwing helpers for illegal state and parse errors, and two four-segment path
 * builders. fromBundle reads each field under its Format key and falls back to the default
 * Format's value when the key is missing. It then collects numbered initialization data entries
 * and an optional nested color info bundle before building.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.BundleableUtil;

import com.google.android.gms.common.server.response.FastParser;

import java.util.ArrayList;

public final class FormatCreator implements Bundleable.Creator {
    /**
     * The builder is returned unfinished so the caller can keep appending before calling toString.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The offending character is appended to the message, so the message "Unexpected " with
     * character 'x' gives "Unexpected x".
     */
    public static void throwParseException(int character, String message) throws FastParser.ParseException {
        throw new FastParser.ParseException(new StringBuilder(message).append((char) character).toString());
    }

    /**
     * Appends horizontal, vertical, horizontal, vertical segments in that fixed order, each
     * measured from the previous end point.
     */
    public static void relativeSteps(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * Mixes absolute and relative steps: y1, y2 and x are absolute coordinates, and only dx is an
     * offset from the current point.
     */
    public static void mixedSteps(PathBuilder builder, float y1, float dx, float y2, float x) {
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y2);
        builder.horizontalLineTo(x);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i = Format.NO_VALUE;
        Format.Builder builder = new Format.Builder();
        // The class loader is set first so the Parcelable values read below, such as Metadata and
        // DrmInitData, can be unparcelled with this library's classes.
        BundleableUtil.ensureClassLoader(bundle);
        // String and Parcelable fields are tested for null and fall back to the default Format's
        // field. Int, long and float fields pass that field as the getter's default instead.
        String string = bundle.getString(Format.c);
        Format format = Format.b;
        Format.Builder colorInfo = builder.setId(string != null ? bundle.getString(Format.c) : format.id).setLabel(bundle.getString(Format.d) != null ? bundle.getString(Format.d) : format.label).setLanguage(bundle.getString(Format.e) != null ? bundle.getString(Format.e) : format.language).setSelectionFlags(bundle.getInt(Format.f, format.selectionFlags)).setRoleFlags(bundle.getInt(Format.g, format.roleFlags)).setAverageBitrate(bundle.getInt(Format.h, format.averageBitrate)).setPeakBitrate(bundle.getInt(Format.i, format.peakBitrate)).setCodecs(bundle.getString(Format.j) != null ? bundle.getString(Format.j) : format.codecs).setMetadata(bundle.getParcelable(Format.k) != null ? (Metadata) bundle.getParcelable(Format.k) : format.metadata).setContainerMimeType(bundle.getString(Format.l) != null ? bundle.getString(Format.l) : format.containerMimeType).setSampleMimeType(bundle.getString(Format.m) != null ? bundle.getString(Format.m) : format.sampleMimeType).setMaxInputSize(bundle.getInt(Format.n, format.maxInputSize));
        ArrayList arrayList = new ArrayList();
        // Each entry is stored under the key followed by "_" and its index in base 36, so index 10
        // becomes "a". Reading stops at the first missing index, so entries 0, 1 and 3 yield only
        // the first two.
        for (int i2 = 0; bundle.getByteArray(Format.o + "_" + Integer.toString(i2, 36)) != null; i2++) {
            arrayList.add(bundle.getByteArray(Format.o + "_" + Integer.toString(i2, 36)));
        }
        // DrmInitData has no fallback, so a missing key leaves it null.
        Format.Builder frameRate = colorInfo.setInitializationData(arrayList).setDrmInitData((DrmInitData) bundle.getParcelable(Format.p)).setSubsampleOffsetUs(bundle.getLong(Format.q, format.subsampleOffsetUs)).setWidth(bundle.getInt(Format.r, format.width)).setHeight(bundle.getInt(Format.s, format.height)).setFrameRate(bundle.getFloat(Format.t, format.frameRate));
        Format.Builder rotationDegrees = frameRate.setRotationDegrees(bundle.getInt(Format.u, format.rotationDegrees));
        Format.Builder pixelWidthHeightRatio = rotationDegrees.setPixelWidthHeightRatio(bundle.getFloat(Format.v, format.pixelWidthHeightRatio));
        // Projection data likewise has no default and stays null when the key is absent.
        Format.Builder projectionData = pixelWidthHeightRatio.setProjectionData(bundle.getByteArray(Format.w));
        Format.Builder stereoMode = projectionData.setStereoMode(bundle.getInt(Format.x, format.stereoMode));
        Bundle bundle2 = bundle.getBundle(Format.y);
        // Color info is set only when a nested bundle exists; otherwise the builder keeps its own
        // default.
        if (bundle2 != null) {
            stereoMode.setColorInfo(ColorInfo.CREATOR.fromBundle(bundle2));
        }
        // The audio, accessibility, tile and crypto fields follow the same default rule before
        // build() produces the Format.
        return stereoMode.setChannelCount(bundle.getInt(Format.z, format.channelCount)).setSampleRate(bundle.getInt(Format.A, format.sampleRate)).setPcmEncoding(bundle.getInt(Format.B, format.pcmEncoding)).setEncoderDelay(bundle.getInt(Format.C_2, format.encoderDelay)).setEncoderPadding(bundle.getInt(Format.D, format.encoderPadding)).setAccessibilityChannel(bundle.getInt(Format.E, format.accessibilityChannel)).setTileCountHorizontal(bundle.getInt(Format.G, format.tileCountHorizontal)).setTileCountVertical(bundle.getInt(Format.H, format.tileCountVertical)).setCryptoType(bundle.getInt(Format.F, format.cryptoType)).build();
    }
}
