/*
 * Layout helpers for the Don't Miss grid, reading screen size and resource values through the
 * given Context. Positions fall into sections of ITEMS_PER_SECTION (7), and the first position of
 * each section is promoted. getNumberOfPromotedItems counts these for a list size, and
 * MercuryDontMissFeed needs that count to agree with isPromotedItem.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

public class DontMissUtils {

    public static final int ITEMS_PER_SECTION = 7;

    private final static double SCALE_FACTOR = 0.53;

    private final Context context;

    public DontMissUtils(Context context) {
        this.context = context;
    }

    boolean isPromotedItem(int position) {
        // Positions 0, 7, 14 and so on are promoted; for example 14 % 7 = 0, while 15 % 7 = 1.
        return position % DontMissUtils.ITEMS_PER_SECTION == 0;
    }

    @SuppressWarnings("deprecation")
    int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    int getImageHeight(int screenWidth) {
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(R.dimen.dont_miss_promoted_image_scale_factor, typedValue, true);
        // Multiplies the width by a float read from dimension resources and truncates toward zero;
        // for example 1000 px with 0.5 gives 500.
        return (int) (screenWidth * typedValue.getFloat());
    }

    int getSpans() {
        return context.getResources().getInteger(R.integer.dont_miss_columns);
    }

    /**
     * Returns the inset applied around the grid items.
     */
    float getExtraBorder() {
        return context.getResources().getDimension(R.dimen.dont_miss_grid_inset);
    }

    int getNumberOfPromotedItems(int items) {
        // Integer division happens before floor, so 15 items give 14 / 7 = 2, plus 1, for 3
        // promoted items (positions 0, 7, 14). An empty list gives -1 / 7 = 0, plus 1, for 1.
        return (int) Math.floor((items - 1) / DontMissUtils.ITEMS_PER_SECTION) + 1;
    }

    String getChannelName(ScreenTab tab) {
        return context.getString(tab.getTitleResourceId());
    }

}
