/*
 * Classifies the default display as a phone, a 7-inch tablet or a 10-inch tablet from a metrics
 * snapshot taken when the object is built. The constructor fills one DisplayMetrics object. The
 * pixel getters pick the shorter or longer side of that snapshot, and the dip getters divide those
 * sides by density. getScreenSizeType compares the shorter side in dp with two thresholds.
 */
package com.valbelio.itvplayerlibrary.shared.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Class to provide methods returning display size information
 */
public class DisplaySizeProvider {

    private static final int SW_TABLET_7 = 600; // The boundary between phone and 7" tablet, (600dp)
    private static final int SW_TABLET_10 = 720; // The boundary between, 7" and 10" tablet, (720dp)

    public enum ScreenSize {
        Tablet10("tablet10"),
        Tablet7("tablet7"),
        Phone("phone");

        private String name;
        
        ScreenSize(String aName) {
            name = aName;
        }
        
        public final String getName() {
            return name;
        }
    }

    private final DisplayMetrics metrics;

    public DisplaySizeProvider(Context context) {
        metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Above Jelly Bean, getRealMetrics reports the full display size, including areas covered
        // by system bars; older devices fall back to getMetrics.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
    }

    public ScreenSize getScreenSizeType() {
        // Uses the shorter side, so rotation does not change the result. For example, 1200x1920
        // pixels at density 2.0 gives 600 dp, which is below 720 but reaches 600, so the result is
        // Tablet7.
        return (getShortestDimensionDip() >= SW_TABLET_10) ? ScreenSize.Tablet10
                : (getShortestDimensionDip() >= SW_TABLET_7) ? ScreenSize.Tablet7
                : ScreenSize.Phone;
    }

    public int getShortestDimensionPixels() {
        return (metrics.widthPixels <= metrics.heightPixels) ? metrics.widthPixels : metrics.heightPixels;
    }

    public int getLargestDimensionPixels() {
        return (metrics.widthPixels > metrics.heightPixels) ? metrics.widthPixels : metrics.heightPixels;
    }

    public int getShortestDimensionDip() {
        // The cast truncates, so 599.9 dp becomes 599 and the display is classed as a Phone.
        return (int)convertPixelsToDp(getShortestDimensionPixels());
    }

    public int getLargestDimensionDip() {
        return (int)convertPixelsToDp(getLargestDimensionPixels());
    }

    public float getDensityDpi() {
        return metrics.densityDpi;
    }

    private float convertPixelsToDp(float px) {
        return px / metrics.density;
    }
}
