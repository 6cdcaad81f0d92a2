/*
 * IllegalArgumentException whose message is built from the two ints with "Unpaired surrogate at
 * index " and " of ".
 */
package unnamed;

public final class UnpairedSurrogateException3 extends IllegalArgumentException {
    public UnpairedSurrogateException3(int i, int i2) {
        super(MediaItemsClearer.concatWithStrings(i, "Unpaired surrogate at index ", " of ", i2));
    }
}
