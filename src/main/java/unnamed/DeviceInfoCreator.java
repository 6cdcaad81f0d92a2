/*
 * Rebuilds a media3 DeviceInfo from a Bundle, returns the app's installer package name as a
 * version string, and offers static helpers that append line segments to a Compose vector
 * PathBuilder. The helpers share no state with the instance methods and append their commands in
 * the order written.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.DeviceInfo;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class DeviceInfoCreator implements Bundleable.Creator, LibraryVersionComponent.VersionExtractor {
    /**
     * Appends an absolute vertical line to y, then a relative horizontal dx and a relative
     * vertical dy; for example, from (2,0) with y=4, dx=3 and dy=-1 the pen ends at (5,3).
     */
    public static void addVerticalHorizontalSegments(PathBuilder pathBuilder, float y, float dx, float dy) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Draws four relative steps and then closes back to the start of the subpath, so the closing
     * edge is implied and not given as a segment.
     */
    public static void addClosedStepPath(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
    }

    /**
     * Draws an absolute line to (x,y), then a relative vertical dy, then an absolute horizontal
     * line to endX, so the final x is endX whatever the earlier points were.
     */
    public static void addDiagonalStep(PathBuilder pathBuilder, float x, float y, float dy, float endX) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(endX);
    }

    public DeviceInfoCreator() {
    }

    @Override
    public String extract(Object contextArg) {
        Context context = (Context) contextArg;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name gives the empty string instead of null; otherwise the name is
        // passed through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Missing int keys default to 0 and a missing routing controller id stays null, so an
        // empty Bundle still builds a DeviceInfo with playback type 0 and minimum and maximum
        // volume 0.
        int playbackType = bundle.getInt(DeviceInfo.a, 0);
        return new DeviceInfo.Builder(playbackType).setMinVolume(bundle.getInt(DeviceInfo.b, 0)).setMaxVolume(bundle.getInt(DeviceInfo.c, 0)).setRoutingControllerId(bundle.getString(DeviceInfo.d)).build();
    }
}
