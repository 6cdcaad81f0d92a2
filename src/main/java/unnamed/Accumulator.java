/*
 * Contract for a resettable running total built from long values.
 */
package unnamed;

public interface Accumulator {
    void add(long j);
    long sum();
    void reset();
}
