/*
 * Plain holder of a count, a float array and a long array.
 */
package unnamed;

public final class SampleBuffer {
    public int count;
    public float[] values;
    public long[] timestamps;
}
