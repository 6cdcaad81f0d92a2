/*
 * Growable list of primitive longs, backed by an array plus a count; only the first count slots
 * hold list data. Mutating methods call zza first, then work on the array directly, boxing values
 * as Long at the List interface. A full array is replaced using ArrayGrowthCalculator. addAll
 * copies another LongArrayList in one arraycopy. Methods that change the size bump modCount.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfa;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements RandomAccess, LongList {

  static {
    new LongArrayList(new long[0], 0, false);
  }

  /**
   * Slots at index count and beyond are spare capacity and are not part of the list.
   */
  public long[] elements;
  public int count;

  /**
   * Starts empty and mutable, with capacity 10.
   */
  public LongArrayList() {
    this(new long[10], 0, true);
  }

  public LongArrayList(long[] elements, int count, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.count = count;
  }

  /**
   * Returns a mutable copy whose array has the requested length and the same count. A size below
   * count goes to ArgumentReporter.fail instead.
   */
  @Override
  public final zzez zzd(int size) {
    if (size >= count) {
      return new LongArrayList(Arrays.copyOf(elements, size), count, true);
    }
    ArgumentReporter.fail();
    return null;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  /**
   * When count equals the array length, the contents move to a new array sized by
   * ArrayGrowthCalculator.grow(size, 3, 2, 1). The element is then stored at index count.
   */
  public final void addLong(long element) {
    zza();
    int size = this.count;
    long[] current = this.elements;
    if (size == current.length) {
      int newCapacity = ArrayGrowthCalculator.grow(size, 3, 2, 1);
      long[] newElements = new long[newCapacity];
      System.arraycopy(this.elements, 0, newElements, 0, size);
      this.elements = newElements;
    }
    long[] elements = this.elements;
    int index = this.count;
    this.count = index + 1;
    elements[index] = element;
  }

  @Override
  public final boolean addAll(Collection collection) {
    zza();
    Charset charset = zzfa.a;
    // Calling getClass() on a null collection throws NullPointerException before anything is
    // copied.
    collection.getClass();
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }
    LongArrayList other = (LongArrayList) collection;
    int otherSize = other.count;
    if (otherSize == 0) {
      return false;
    }
    int newCount = this.count;
    // The check uses subtraction so that count + otherSize is never computed when it would
    // overflow; for example, count 2,147,483,000 leaves room for only 647 more.
    if (Integer.MAX_VALUE - newCount < otherSize) {
      OverflowReporter.fail();
      return false;
    } else {
      int newElementsSize = newCount + otherSize;
      long[] elements = this.elements;
      // Grows to exactly the needed length with no spare room; for example, 4 elements in capacity
      // 5 plus 3 more gives capacity 7.
      if (newElementsSize > elements.length) {
        this.elements = Arrays.copyOf(elements, newElementsSize);
      }
      System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
      this.count = newElementsSize;
      this.modCount++;
      return true;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other kind of list, such as a List of boxed Longs, falls back to the superclass
    // comparison.
    if (!(o instanceof LongArrayList)) {
      return super.equals(o);
    }
    LongArrayList other = (LongArrayList) o;
    if (this.count != other.count) {
      return false;
    }
    long[] arr = other.elements;
    for (int i = 0; i < this.count; i++) {
      if (this.elements[i] != arr[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < this.count; i++) {
      long element = this.elements[i];
      Charset charset = zzfa.a;
      // Folds each long into an int the way Long.hashCode does, then combines with the
      // List.hashCode multiplier of 31; for example, the single element 5 gives 31 + 5 = 36.
      result = (result * 31) + (int) (element ^ (element >>> 32));
    }
    return result;
  }

  @Override
  public final void add(int index, Object element) {
    long longElement = (Long) element;
    zza();
    // Valid positions run from 0 to count inclusive, so index count appends. Any other index is
    // reported through ErrorReporter.fail as "Index:…, Size:…".
    if (index >= 0) {
      int size = this.count;
      if (index <= size) {
        long[] current = this.elements;
        // If there is room, the tail shifts right by one in place. If the array is full, both
        // halves are copied into a larger array around a one-slot gap.
        if (size < current.length) {
          System.arraycopy(current, index, current, index + 1, size - index);
        } else {
          int newCapacity = ArrayGrowthCalculator.grow(size, 3, 2, 1);
          long[] newElements = new long[newCapacity];
          System.arraycopy(this.elements, 0, newElements, 0, index);
          System.arraycopy(this.elements, index, newElements, index + 1, this.count - index);
          this.elements = newElements;
        }
        this.elements[index] = longElement;
        this.count++;
        this.modCount++;
        return;
      }
    }
    ErrorReporter.fail(MediaItemsClearer.concatWithStrings(index, "Index:", ", Size:", this.count));
  }

  @Override
  public final Object remove(int index) {
    zza();
    checkIndex(index);
    long[] current = this.elements;
    long value = current[index];
    int size = this.count;
    // Removing the last element needs no shift; the count drops and the old value stays in a spare
    // slot.
    if (index < size - 1) {
      System.arraycopy(current, index + 1, current, index, size - index - 1);
    }
    this.count--;
    this.modCount++;
    return Long.valueOf(value);
  }

  @Override
  public final Object set(int index, Object element) {
    // The size does not change here, so unlike add and remove, set leaves modCount alone.
    long longValue = (Long) element;
    zza();
    checkIndex(index);
    long[] current = this.elements;
    long previous = current[index];
    current[index] = longValue;
    return Long.valueOf(previous);
  }

  @Override
  public final int size() {
    return this.count;
  }

  /**
   * Accepts 0 to count-1. Unlike in add(int, Object), index count is out of range here.
   */
  public final void checkIndex(int index) {
    if (index < 0 || index >= this.count) {
      ErrorReporter.fail(MediaItemsClearer.concatWithStrings(index, "Index:", ", Size:", this.count));
    }
  }

  @Override
  public final boolean add(Object e) {
    addLong(((Long) e).longValue());
    return true;
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final int indexOf(Object o) {
    // Arguments that are not a Long, including null and Integer values, give -1.
    if (!(o instanceof Long)) {
      return -1;
    }
    long value = ((Long) o).longValue();
    int size = this.count;
    for (int i = 0; i < size; i++) {
      if (this.elements[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    zza();
    // Moves the tail starting at toIndex down to fromIndex and shrinks count by the range length;
    // for example, count 6 with range 1 to 3 copies 3 elements and leaves count 4.
    if (toIndex >= fromIndex) {
      long[] current = this.elements;
      System.arraycopy(current, toIndex, current, fromIndex, this.count - toIndex);
      this.count -= toIndex - fromIndex;
      this.modCount++;
      return;
    }
    ErrorReporter.fail("toIndex < fromIndex");
  }
}
