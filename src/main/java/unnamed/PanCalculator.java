/*
 * Splits a 0 to 1 position into two gains, with only one side non-zero; 0.25 gives {0.5, 0} and
 * 0.75 gives {0, 0.5}.
 */
package unnamed;

public final class PanCalculator {
    public static void computePan(float position, float[] gains) {
        if (position <= 0.5f) {
            gains[0] = 1.0f - (position * 2.0f);
            gains[1] = 0.0f;
        } else {
            gains[0] = 0.0f;
            gains[1] = (position * 2.0f) - 1.0f;
        }
    }
}
