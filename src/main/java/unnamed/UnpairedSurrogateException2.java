/*
 * Argument exception whose message gives the index of an unpaired surrogate and the total length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
   public UnpairedSurrogateException2(int index, int length) {
      super(MediaItemsClearer.concatWithStrings(index, "Unpaired surrogate at index ", " of ", length));
   }
}
