package com.valbelio.itvplayer.screens.shared;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Delegate class to hold general use graphics utilities.
 */
public class GraphicsDelegate {

    private static final String TAG = "GraphicsDelegate";

    /**
     * 76 is 30% of 255 (76.5, rounded down); both constants fit the 0..255 alpha range taken by
     * createColourWithAlphaFromResource.
     */
    public static final int ALPHA_30_PERCENT = 76;
    public static final int ALPHA_100_PERCENT = 255;

    private final Context context;

    public GraphicsDelegate(Context context) {
        this.context = context;
    }

    /**
     * Returns a {@link ColorStateList} from a couple of colours.
     *
     * @param defaultColorResourceId The resource ID of the colour for the default state, not highlighted or
     *                               selected
     * @param channelColourResourceId The resource ID of the colour for the selected, pressed or highlighted state
     * @return The colour state list
     */
    public ColorStateList getColorStateListFromColours(int defaultColorResourceId, int channelColourResourceId) {
        int defaultColor = ContextCompat.getColor(this.context, defaultColorResourceId);
        int highlightColor = ContextCompat.getColor(this.context, channelColourResourceId);

        // ColorStateList picks the first state set that matches, so the empty set must stay last
        // as the fallback; pressed and activated both map to the highlight colour.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };

        int[] colors = new int[]{
                highlightColor,
                highlightColor,
                defaultColor,
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Creates a colour from a colour resource just as {@link ContextCompat#getColor(Context, int)} would, but allows
     * the alpha value of the resulting colour to be specified too.
     *
     * @param colorResourceId Color ID
     * @param alpha The desired alpha to apply
     * @return The created colour in form 0xAARRGGBB
     */
    @ColorInt
    public int createColourWithAlphaFromResource(@ColorRes int colorResourceId, @IntRange(from = 0, to = 0xff) int alpha) {
        int colour = ContextCompat.getColor(this.context, colorResourceId);
        // This replaces the alpha byte and drops any alpha the resource had, e.g. alpha 76 (0x4C)
        // on 0xFF112233 gives 0x4C112233.
        colour = ColorUtils.setAlphaComponent(colour, alpha);
        return colour;
    }


}
