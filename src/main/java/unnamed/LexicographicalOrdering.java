/*
 * Compares two iterables by walking them in step and returning the first nonzero element
 * comparison. When one iterable runs out first, the shorter one sorts first. equals and hashCode
 * depend only on the element comparator.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

import javax.annotation.CheckForNull;

// Orders iterables element by element with the given comparator
public final class LexicographicalOrdering<T> extends Ordering implements Serializable {
 public final Comparator<? super T> elementComparator;

 private static final long serialVersionUID = 0;

 public LexicographicalOrdering(Comparator<? super T> elementComparator) {
  this.elementComparator = elementComparator;
 }

 @Override
 public final int compare(Object i1, Object i2) {
  Iterator iterator1 = ((Iterable) i1).iterator();
  Iterator iterator2 = ((Iterable) i2).iterator();

  // With natural order, [1, 2] against [1, 3] is negative at the second element. [1, 2] against
  // [1] returns 1 because the second ends first. [1] against [1, 2] leaves the loop and returns
  // -1.
  while (iterator1.hasNext()) {
   if (!iterator2.hasNext()) return 1;

   T next1 = (T) iterator1.next();
   T next2 = (T) iterator2.next();

   // The element comparator's result is returned as is, not scaled to -1 or 1.
   int compare = this.elementComparator.compare(next1, next2);
   if (compare != 0) { return compare; }
  }

  if (iterator2.hasNext()) { return -1; }

  return 0;
 }

 @Override
 public final boolean equals(@CheckForNull Object other) {
  if (other == this) { return true; }

  if (other instanceof LexicographicalOrdering) {
   LexicographicalOrdering ordering = (LexicographicalOrdering) other;

   return this.elementComparator.equals(ordering.elementComparator);
  }

  return false;
 }

 @Override
 public final int hashCode() {
  // XOR with a fixed constant keeps hashCode consistent with equals, since equal comparators must
  // give equal hashes.
  return this.elementComparator.hashCode() ^ 0x7bb78cf5;
 }

 @Override
 public final String toString() {
  String elementComparator = String.valueOf(this.elementComparator);
  
  // The first argument equals the final length, because the ".lexicographical()" suffix is 18
  // characters long.
  return ConcatHelper2.concat(elementComparator.length() + 18, elementComparator, ".lexicographical()");
 }
}
