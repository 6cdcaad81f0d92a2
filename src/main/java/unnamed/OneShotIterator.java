/*
 * Yields its constructor value once. The UNSET sentinel marks exhaustion, so next swaps it in and
 * hasNext then returns false. Null is delivered like any other value.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdc;

/** Iterator that produces a single value. */
public final class OneShotIterator extends zzdc {

  /**
   * Compared by identity. Constructing with UNSET itself gives an iterator that is empty from the
   * start.
   */
  public static final Object UNSET = new Object();

  public Object value;

  public OneShotIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return this.value != UNSET;
  }

  @Override
  public final Object next() {
    Object result = this.value;
    if (result != UNSET) {
      this.value = UNSET;
      return result;
    } else {
      Errors.noSuchElement();
      return null;
    }
  }
}
