package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Small factory class for creating the dots used in the Splash screen.
 */

public class ColouredDotFactory {

    /**
     * This context is used both to resolve resources and to construct the dot views, so every dot
     * belongs to it.
     */
    @NonNull
    private final Context context;

    public ColouredDotFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Creates the tiny white dots on the Splash Screen
     *
     * @return a view for the dot
     */
    public View createTinyDot() {
        // The int cast truncates, so a dimension of 7.6px gives a 7px dot.
        int diameter = (int) context.getResources()
                .getDimension(R.dimen.splash_screen_tiny_dot_diameter);
        return createDot(R.color.itv_white, diameter);
    }

    /**
     * Creates the small coloured dots
     *
     * @param colourResourceId id of the colour of dot
     * @return a view for the dot
     */
    public View createSmallDot(@ColorRes int colourResourceId) {
        int diameter = (int) context.getResources()
                .getDimension(R.dimen.splash_screen_small_dot_diameter);
        return createDot(colourResourceId, diameter);
    }

    /**
     * Creates the large coloured dots
     *
     * @param colourResourceId id of the colour of dot
     * @return a view for the dot
     */
    public View createLargeDot(@ColorRes int colourResourceId) {
        // The large dot rounds up with Math.ceil, so 7.2px becomes 8px and the dot is never
        // smaller than the dimension. ExpandingCircularView reads this same dimension for its
        // inner radius.
        int diameter = (int) Math.ceil(context.getResources()
                .getDimension(R.dimen.splash_screen_large_dot_diameter));
        return createDot(colourResourceId, diameter);
    }

    /**
     * Creates a coloured dot to be displayed on the Splash Screen
     *
     * @param colourResourceId id of the colour of dot
     * @param diameter         in pixels
     * @return a view for the dot
     */
    public View createDot(@ColorRes int colourResourceId, int diameter) {
        View view = new View(context);
        // Width and height are both the diameter, so the OvalShape draws a circle rather than an
        // ellipse. These params only take effect when the parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(diameter,
                diameter);
        view.setLayoutParams(params);
        view.setBackground(createCircle(colourResourceId));
        return view;
    }

    /**
     * Creates a filled in circle drawable
     *
     * @param colourResourceId colour the circle should be
     * @return a {@link ShapeDrawable}
     */
    private ShapeDrawable createCircle(@ColorRes int colourResourceId) {
        ShapeDrawable circleDrawable = new ShapeDrawable();
        Shape circle = new OvalShape();
        // The colour is resolved once, when the circle is created.
        circleDrawable.getPaint().setColor(context.getResources().getColor(colourResourceId));
        circleDrawable.setShape(circle);
        return circleDrawable;
    }
}
