/*
 * Holds rotation state: two 4x4 matrices, a ready flag and a queue of timestamped rotation arrays.
 */
package unnamed;

import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.TimedValueQueue;

public final class RotationTracker {
    public boolean ready;
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final TimedValueQueue<float[]> rotationQueue = new TimedValueQueue<>();

    /**
     * Builds a rotation about the y axis from entries 8 and 10 of rotation after normalizing them;
     * e.g. 0.6 and 0.8 give 0.8, 0.6, -0.6, 0.8 in entries 0, 2, 8 and 10. When both are zero, all
     * four become NaN.
     */
    public static void setRotationMatrix(float[] matrix, float[] rotation) {
        GlUtil.setToIdentity(matrix);
        float m8 = rotation[8];
        float m10 = rotation[10];
        float sqrt = (float) Math.sqrt((m10 * m10) + (m8 * m8));
        matrix[0] = rotation[10] / sqrt;
        matrix[2] = rotation[8] / sqrt;
        matrix[8] = (-rotation[8]) / sqrt;
        matrix[10] = rotation[10] / sqrt;
    }
}
