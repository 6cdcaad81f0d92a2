/*
 * Sample eviction rule for a sliding-window bandwidth statistic. It asks for the oldest sample to
 * be removed once the window holds maxSamples or more entries.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class SampleCountEviction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long maxSamples;

    public SampleCountEviction(long maxSamples) {
        this.maxSamples = maxSamples;
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        // Example: with maxSamples 10, a deque of size 10 returns true and one of size 9 returns
        // false. A maxSamples of 0 or below always returns true.
        return deque.size() >= this.maxSamples;
    }
}
