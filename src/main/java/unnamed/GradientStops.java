/*
 * Holds paired color and position arrays for a gradient, built from two or three evenly spaced
 * colors or from parallel lists.
 */
package unnamed;

import java.util.ArrayList;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.positions = new float[]{0.0f, 1.0f};
    }

    public GradientStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }

    public GradientStops(ArrayList<Integer> colorList, ArrayList<Float> positionList) {
        // Size comes from colorList alone: positionList must be at least as long or get throws
        // IndexOutOfBoundsException, extra positions are dropped, and a null element in either
        // list throws NullPointerException on unboxing.
        int size = colorList.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = colorList.get(i).intValue();
            this.positions[i] = positionList.get(i).floatValue();
        }
    }
}
