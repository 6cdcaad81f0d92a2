/*
 * Reports an unpaired surrogate, with the index and size joined into the message by
 * MediaItemsClearer.concatWithStrings.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(MediaItemsClearer.concatWithStrings(index, "Unpaired surrogate at index ", " of ", size));
    }
}
