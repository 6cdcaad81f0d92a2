/*
 * Splits a total measurement among small, medium and large items and scores how well the result
 * fits. The constructor clamps the small size, spreads any leftover or missing space over the
 * small items within their bounds, and solves for a large size with medium set halfway between
 * small and large. It then moves up to a tenth of the medium space toward the large target and
 * scores how far large ends from that target. findBest builds one candidate per combination of
 * counts, weights later candidates with a rising priority, and keeps the cheapest.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class Arrangement2 {
    public final float cost;
    public final int priority;
    public int smallCount;
    public float smallSize;
    public int mediumCount;
    public float mediumSize;
    public final int largeCount;
    public float largeSize;

    public Arrangement2(
            int priority,
            float smallObjSize,
            float smallObjMin,
            float smallObjMax,
            int smallCount,
            float mediumObjSize,
            int mediumCount,
            float largeObjSize,
            int largeCount,
            float totalMeas) {
        this.priority = priority;
        this.smallSize = MathUtils.clamp(smallObjSize, smallObjMin, smallObjMax);
        this.smallCount = smallCount;
        this.mediumSize = mediumObjSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeObjSize;
        this.largeCount = largeCount;
        // Space left over (or missing) once all items take their target sizes
        float astronaut = totalMeas
                - (smallSize * smallCount
                + (mediumSize * mediumCount
                + largeSize * largeCount));
        // Only the small items absorb the gap, each by gap/smallCount, but never past smallObjMax
        // or below smallObjMin. For example, total 100 with sizes 10/20/30 and counts 2/1/1 leaves
        // a gap of 30, so smallSize becomes 10 + min(15, 5) = 15.
        if (smallCount > 0 && astronaut > 0f) {
            this.smallSize = smallSize + Math.min(
                    astronaut / smallCount, smallObjMax - smallSize);
        } else if (smallCount > 0 && astronaut < 0f) {
            this.smallSize = smallSize + Math.max(
                    astronaut / smallCount, smallObjMin - smallSize);
        }
        this.smallSize = (this.smallCount > 0) ? this.smallSize : 0f;
        // Solves total = s*S + m*(S+L)/2 + l*L for L, so the sizes still add up to the total once
        // medium is set to the mean. Continuing the example, L = (100 - 2.5*15) / 1.5 = 41.67 and
        // medium becomes 28.33.
        this.largeSize = (totalMeas
                - (this.smallCount + this.mediumCount / 2f)
                * (this.smallCount > 0 ? this.smallSize : 0f))
                / (this.mediumCount / 2f + this.largeCount);
        this.mediumSize = (this.smallSize + this.largeSize) / 2f;
        // Shift at most 10% of the medium space between medium and large items
        if (this.mediumCount > 0 && this.largeSize != largeObjSize) {
            float astronaut2 = (largeObjSize - this.largeSize) * this.largeCount;
            float adjustment = Math.min(Math.abs(astronaut2), 0.1f
                    * this.mediumSize * this.mediumCount);
            // Medium loses exactly what large gains, so the total stays the same. In the example,
            // large overshoots 30 by 11.67 and the cap is 2.83, so medium becomes 31.17 and large
            // becomes 38.83.
            if (astronaut2 > 0) {
                this.mediumSize -= adjustment / this.mediumCount;
                this.largeSize += adjustment / this.largeCount;
            } else {
                this.mediumSize += adjustment / this.mediumCount;
                this.largeSize -= adjustment / this.largeCount;
            }
        }
        // A broken size order costs Float.MAX_VALUE: with all three kinds present the code
        // requires large > medium > small, and with small and large it requires large > small.
        // Otherwise the cost is priority times the distance of largeSize from largeObjSize, which
        // is 8.83 in the example at priority 1.
        this.cost =
                largeCount > 0
                        && this.smallCount > 0
                        && this.mediumCount > 0
                        ? (this.largeSize > this.mediumSize
                        && this.mediumSize > this.smallSize
                        ? priority * Math.abs(largeObjSize - largeSize)
                        : Float.MAX_VALUE)
                        : largeCount > 0 && this.smallCount > 0 && this.largeSize <= this.smallSize
                        ? Float.MAX_VALUE
                        : priority * Math.abs(largeObjSize - largeSize);
    }

    public static Arrangement2 findBest(
            float totalMeas,
            float smallObjSize,
            float smallObjMin,
            float smallObjMax,
            int[] smallCounts,
            float mediumObjSize,
            int[] mediumCounts,
            float largeObjSize,
            int[] largeCounts) {
        Arrangement2 bestResult = null;
        int priority = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    Arrangement2 current =
                            new Arrangement2(
                                    priority,
                                    smallObjSize,
                                    smallObjMin,
                                    smallObjMax,
                                    smallCount,
                                    mediumObjSize,
                                    mediumCount,
                                    largeObjSize,
                                    largeCount,
                                    totalMeas);
                    priority++;
                    // The strict comparison keeps the earliest candidate on ties, and a cost of
                    // zero cannot be beaten, so the search stops there. An empty counts array
                    // leaves the result null.
                    if (bestResult == null || current.cost < bestResult.cost) {
                        bestResult = current;
                        if (current.cost == 0f) {
                            return bestResult;
                        }
                    }
                }
            }
        }
        return bestResult;
    }

    @Override
    public final String toString() {
        return "Arrangement ["
                + "priority="
                + priority
                + ", smallCount="
                + smallCount
                + ", smallSize="
                + smallSize
                + ", mediumCount="
                + mediumCount
                + ", mediumSize="
                + mediumSize
                + ", largeCount="
                + largeCount
                + ", largeSize="
                + largeSize
                + ", cost="
                + cost
                + "]";
    }
}
