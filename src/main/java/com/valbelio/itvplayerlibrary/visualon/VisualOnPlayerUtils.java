/*
 * Helpers for the VisualOn player: paths under the app data directory, init parameters, reading
 * the license asset, copying assets to disk, proxy lookup, surface creation, return-code checks
 * and end-of-stream tests. Codes from init throw when fatal. Playback codes are reported through
 * the ErrorManager and come back as a fatal flag. Instance methods use the Context passed to the
 * constructor, while the static helpers take their own Context.
 */
package com.valbelio.itvplayerlibrary.visualon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Proxy;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.R;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.visualon.OSMPPlayer.VOOSMPHTTPProxy;
import com.visualon.OSMPPlayer.VOOSMPInitParam;
import com.visualon.OSMPPlayer.VOOSMPType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VisualOnPlayerUtils {
    private static final String TAG = VisualOnPlayerUtils.class.getSimpleName();
    private static final String LICENSE_FILE = "voVidDec.dat";

    private static final int STREAM_END_PRECISION = 5000; // if 5 seconds or less to go, don't try to auto next

    private Context context;
    private ErrorManager errorManager;

    public VisualOnPlayerUtils(Context context, ErrorManager errorManager) {
        this.context = context;
        this.errorManager = errorManager;
    }

    /**
     * Points the player at native libraries in <data dir>/lib/, the path that getApkPath builds.
     */
    public VOOSMPInitParam getInitParam() {
        VOOSMPInitParam init = new VOOSMPInitParam();

        init.setContext(context);
        init.setLibraryPath(getApkPath());
        return init;
    }

    private String getCfgPath() {
        return getUserPath(context) + "/";
    }

    private String getApkPath() {
        return getUserPath(context) + "/lib/";
    }

    /**
     * Resolves to <data dir>/cap.xml through getCfgPath.
     */
    public String getCapFile() {
        return getCfgPath() + "cap.xml";
    }

    /**
     * Returns a 32 KiB buffer filled by a single read of the license asset, and any bytes past
     * that read stay zero. On an IOException the trace is printed and the buffer is still
     * returned.
     */
    public byte[] getLicense() {
        byte buffer[] = new byte[32 * 1024];
        try {
            InputStream in = context.getAssets().open(LICENSE_FILE);
            in.read(buffer);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Returns null unless the system reports both a default proxy host and a port other than -1.
     */
    public static VOOSMPHTTPProxy getProxy() {
        VOOSMPHTTPProxy pro = null;
        if (Proxy.getDefaultHost() != null && Proxy.getDefaultPort() != -1)
            pro = new VOOSMPHTTPProxy(Proxy.getDefaultHost(), Proxy.getDefaultPort());

        return pro;
    }

    /**
     * Copies an asset to <data dir>/destination in 4 KiB chunks, creating the file first. Both
     * streams are closed in finally, even when the copy fails.
     */
    public static void copyFile(Context context, String source, String destination) {
        InputStream in = null;
        FileOutputStream out = null;
        boolean failed = false;
        try {
            in = context.getAssets().open(source);
            File file = new File(getUserPath(context) + "/" + destination);
            file.createNewFile();

            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024 * 4];
            int read;
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A partly written file is removed, so the player's setDeviceCapabilityByFile reports the
        // missing file instead of reading a truncated one.
        if (failed && out != null)
            new File(getUserPath(context) + "/" + destination).delete();
    }

    public SurfaceView createSurfaceView(RelativeLayout aLayout) {
        DebugLog.d(TAG, "In createSurfaceView(RelativeLayout aLayout). Context is " + context);
        SurfaceView sv = new SurfaceView(context);
        sv.setVisibility(View.VISIBLE);
        aLayout.addView(sv);

        // The cast holds because addView without explicit params gives the view RelativeLayout's
        // default LayoutParams, so addView must come before this line.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sv.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        sv.setLayoutParams(params);
        sv.setKeepScreenOn(true);
        return sv;
    }

    /**
     * Success and codes that VisualOnError cannot find are ignored. A known fatal code throws with
     * its error code and name joined together, and a known non-fatal code is only logged.
     */
    protected void checkForFatalInitCodes(VOOSMPType.VO_OSMP_RETURN_CODE returnCode) {
        if (returnCode != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            VisualOnError rcc = VisualOnError.find(returnCode);
            if (rcc != null) {
                String message = (rcc.getErrorCode() + rcc.name());
                if (rcc.isFatal()) {
                    throw new RuntimeException(message);
                } else {
                    DebugLog.e(TAG, message);
                }
            }
        }
    }

    /**
     * Returns false only for success or a known non-fatal code. Every failure is sent to the
     * ErrorManager as a main-content error, and a code that VisualOnError cannot find is reported
     * with code -1 and treated as fatal.
     */
    protected boolean checkForFatalReturnCodes(VOOSMPType.VO_OSMP_RETURN_CODE returnCode) {
        boolean isFatal = true;
        if (returnCode == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            isFatal = false;
        } else {
            VisualOnError rcc = VisualOnError.find(returnCode);
            if (rcc != null) {
                errorManager.notifyPlayerSpecificError(rcc.getErrorCode(), rcc.name(), PlayerType.MAIN_CONTENT, rcc.isFatal());
                isFatal = rcc.isFatal();
            } else {
                errorManager.notifyPlayerSpecificError(-1, "-- Undocumented Return Code !! --", PlayerType.MAIN_CONTENT, true);
            }
        }
        return isFatal;
    }

    /**
     * OnScreen gives 0, and OffScreen gives the offscreen_position dimension in pixels, truncated
     * to int.
     */
    protected int getPlayerViewXPosition(PlayerViewPosition viewPosition) {
        int xPos = 0;
        switch (viewPosition) {
            case OffScreen:
                xPos = (int) context.getResources().getDimension(R.dimen.offscreen_position);
                break;
        }

        return xPos;
    }

    /**
     * Players other than main content always have more to play, and so does main content when
     * position or duration is 5000 or less. Example with duration 60000: position 55000 gives
     * 60000 <= 60000, so true; position 56000 gives 61000, so false.
     */
    protected boolean isMoreContentToPlay(PlayerType playerType, long position, long duration) {
        return playerType != PlayerType.MAIN_CONTENT || position <= STREAM_END_PRECISION || duration <= STREAM_END_PRECISION || position + STREAM_END_PRECISION <= duration;
    }

    /**
     * Uses the package's dataDir. Otherwise it falls back to the files directory path with the
     * package name appended directly, with no separator.
     */
    private static String getUserPath(Context context) {
        PackageInfo info = getPackageInfo(context);

        return info.applicationInfo.dataDir != null ? info.applicationInfo.dataDir : context.getFilesDir().getPath() + context.getPackageName();
    }

    /**
     * Returns null after logging when the package manager cannot find this app's own package.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageManager m = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo p = null;
        try {
            p = m.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.e(TAG, "Could not get package name for package " + packageName);
        }

        return p;
    }
}
