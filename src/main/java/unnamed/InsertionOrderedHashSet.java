/*
 * Hash set over p0 that keeps a doubly linked list across its entry slots to follow insertion
 * order. head and tail hold the first and last slot. links holds each slot's neighbours.
 * Overridden hooks keep the list in step: h allocates it, i appends a new slot at the tail, j
 * unlinks a slot and moves the links of slot c - 1 into it, and p grows the array. c returns the
 * first slot and k the next, with -1 at either end.
 */
package unnamed;

import java.util.Arrays;

public final class InsertionOrderedHashSet<K extends Object> extends com.google.common.collect.p0<K> {
   public transient int head;
   // Each entry packs its predecessor in the high 32 bits and its successor in the low 32 bits; -2 marks an end.
   public transient long[] links;
   public transient int tail;

   public InsertionOrderedHashSet() {
   }

   public InsertionOrderedHashSet(int initialCapacity, int flags) {
      super(initialCapacity, flags);
   }

   @Override
   public final void a() {
      super.a();
      // -2 for both head and tail means the list is empty.
      this.head = -2;
      this.tail = -2;
   }

   @Override
   public final int c() {
      int first = this.head;
      int result;
      // The internal end marker -2 is returned to callers as -1.
      if (first == -2) {
         result = -1;
      } else {
         result = first;
      }

      return result;
   }

   @Override
   public final void h(int capacity) {
      super.h(capacity);
      this.head = -2;
      this.tail = -2;
      long[] newLinks = new long[capacity];
      this.links = newLinks;
      // -1L has all 64 bits set, so each slot starts with both halves reading -1.
      Arrays.fill(newLinks, -1L);
   }

   @Override
   public final void i(int entry, int hash, int mask, Object element) {
      super.i(entry, hash, mask, element);
      // Appends after the current tail. On an empty list tail is -2, so this call sets head to the
      // new entry. The next call makes it the tail.
      this.link(this.tail, entry);
      this.link(entry, -2);
   }

   @Override
   public final void j(int entry) {
      int lastEntry = this.c - 1;
      long entryLinks = this.links[entry];
      // Splices the entry out by joining its predecessor (high half) directly to its successor
      // (low half).
      this.link((int)(entryLinks >>> 32), (int)entryLinks);
      // When the removed slot is not slot c - 1, that slot's neighbours are repointed to entry.
      // For example, removing slot 1 of 3 makes slot 2's neighbours link to slot 1.
      if (entry < lastEntry) {
         entryLinks = this.links[lastEntry];
         this.link((int)(entryLinks >>> 32), entry);
         entryLinks = this.links[lastEntry];
         this.link(entry, (int)entryLinks);
      }

      super.j(entry);
   }

   @Override
   public final int k(int entry) {
      // The low 32 bits hold the successor; the -2 end marker becomes -1.
      int next = (int)this.links[entry];
      if (next == -2) {
         next = -1;
      }

      return next;
   }

   @Override
   public final int l(int index, int removedIndex) {
      // An index equal to c is replaced by removedIndex; any other index passes through unchanged.
      if (index == this.c) {
         index = removedIndex;
      }

      return index;
   }

   @Override
   public final void p(int newCapacity) {
      super.p(newCapacity);
      long[] newLinks = this.links;
      int oldLength = newLinks.length;
      newLinks = Arrays.copyOf(newLinks, newCapacity);
      this.links = newLinks;
      // Only the new part of the array is filled with -1, which matches the initial state set in
      // h.
      Arrays.fill(newLinks, oldLength, newCapacity, -1L);
   }

   public final void link(int predecessor, int successor) {
      long shifted;
      long[] entryLinks;
      // A predecessor of -2 makes successor the new head. Otherwise only the low half of the
      // predecessor's word is replaced.
      if (predecessor == -2) {
         this.head = successor;
      } else {
         entryLinks = this.links;
         entryLinks[predecessor] = entryLinks[predecessor] & -4294967296L | (long)successor & 4294967295L;
      }

      if (successor == -2) {
         this.tail = predecessor;
      } else {
         entryLinks = this.links;
         shifted = (long)predecessor;
         // Only the high half is replaced. For example, link(3, 5) sets slot 3's low half to 5 and
         // slot 5's high half to 3.
         entryLinks[successor] = entryLinks[successor] & 4294967295L | shifted << 32;
      }
   }
}
