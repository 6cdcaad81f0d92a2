/*
 * Keeps a long total that many threads can add to without one shared lock. When there is no
 * contention, adds go straight into base. When the cas on base fails, adds spread over an array of
 * cells picked by a per-call hash, and the table can grow under a busy flag. The sum adds base and
 * every non-null cell. Serialization keeps only that sum, and reading the object back puts the
 * whole total into base with no cells.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ConcurrentCounter extends ConcurrentCounterBase implements Serializable, Accumulator {
    private static final long serialVersionUID = 7249069246863182397L;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Resetting busy and cells makes the restored counter start on the uncontended path, with
        // the full value held in base.
        this.busy = 0;
        this.cells = null;
        this.base = objectInputStream.readLong();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // Only the current sum is written, so the cell layout is not preserved. For example, base
        // 3 with cells 4 and 5 is written as 12.
        objectOutputStream.writeLong(this.sum());
    }

    @Override
    public final void increment() {
        this.add(1L);
    }

    @Override
    public final void add(long l) {
        Cell[] cellArray = this.cells;
        if (cellArray == null) {
            long base = this.base;
            // This fast path applies only while no cell table exists. If the cas on base fails,
            // the add falls through to the cell logic.
            if (this.casBase(base, base + l)) {
                return;
            }
        }
        int[] hashHolder = (int[]) probe.get();
        boolean uncontended = true;
        if (hashHolder != null && cellArray != null) {
            int length = cellArray.length;
            if (length >= 1) {
                // Length is a power of two (2, then doubled), so length - 1 & hash picks a slot in
                // range. For example, length 4 and hash 6 give slot 2.
                Cell cell = cellArray[length - 1 & hashHolder[0]];
                if (cell != null) {
                    long value = cell.value;
                    // A failed cas leaves uncontended false. The main loop reads that as a
                    // recorded collision and rehashes before it retries.
                    uncontended = cell.cas(value, value + l);
                    if (uncontended) {
                        return;
                    }
                }
            }
        }
        int hash;
        if (hashHolder == null) {
            hashHolder = new int[1];
            probe.set(hashHolder);
            hash = random.nextInt();
            // Zero is replaced because the xorshift step below maps 0 to 0 forever, which would
            // pin the caller to one slot.
            if (hash == 0) {
                hash = 1;
            }
            hashHolder[0] = hash;
        } else {
            hash = hashHolder[0];
        }
        while (true) {
            boolean collide = false;
            while (true) {
                Cell[] current = this.cells;
                if (current != null && current.length > 0) {
                    int length = current.length;
                    Cell cell = current[length - 1 & hash];
                    if (cell == null) {
                        // The cell is allocated before busy is taken, which keeps the locked
                        // section short. Busy is checked again inside before the new cell is
                        // published.
                        if (this.busy == 0) {
                            Cell created = new Cell(l);
                            if (this.busy == 0 && this.casBusy()) {
                                boolean placed = false;
                                try {
                                    Cell[] latest = this.cells;
                                    if (latest != null) {
                                        int latestLength = latest.length;
                                        if (latestLength > 0) {
                                            int slot = latestLength - 1 & hash;
                                            // The slot is checked again under the busy flag
                                            // because another thread may have filled it after the
                                            // unlocked read.
                                            if (latest[slot] == null) {
                                                latest[slot] = created;
                                                placed = true;
                                            }
                                        }
                                    }
                                } finally {
                                    this.busy = 0;
                                }
                                if (placed) {
                                    return;
                                }
                                // The slot was taken in the meantime, so the loop retries with the
                                // same hash instead of rehashing.
                                continue;
                            }
                        }
                        collide = false;
                    } else if (!uncontended) {
                        uncontended = true;
                    } else {
                        long value = cell.value;
                        if (cell.cas(value, value + l)) {
                            return;
                        }
                        // The table grows only while it is smaller than ncpu and has not been
                        // swapped out by another thread. The first failure just sets collide, and
                        // only a second failure in a row doubles the table, for example from 2 to
                        // 4 cells.
                        if (length < ncpu && this.cells == current) {
                            if (!collide) {
                                collide = true;
                            } else if (this.busy == 0 && this.casBusy()) {
                                try {
                                    if (this.cells == current) {
                                        Cell[] grown = new Cell[length << 1];
                                        for (int i = 0; i < length; i++) {
                                            grown[i] = current[i];
                                        }
                                        this.cells = grown;
                                    }
                                } finally {
                                    this.busy = 0;
                                }
                                // Leaving the inner loop resets collide through the outer loop and
                                // retries the same hash against the larger table.
                                break;
                            }
                        } else {
                            collide = false;
                        }
                    }
                    // xorshift step to pick another cell on the next attempt
                    int shifted = hash ^ hash << 13;
                    shifted ^= shifted >>> 17;
                    hash = shifted ^ shifted << 5;
                    hashHolder[0] = hash;
                    continue;
                }
                // No table yet, so the first add under contention creates two cells and puts the
                // amount in slot hash & 1. For example, hash 5 goes to slot 1.
                if (this.busy == 0 && this.cells == current && this.casBusy()) {
                    boolean initialized = false;
                    try {
                        if (this.cells == current) {
                            Cell[] created = new Cell[2];
                            created[hash & 1] = new Cell(l);
                            this.cells = created;
                            initialized = true;
                        }
                    } finally {
                        this.busy = 0;
                    }
                    if (initialized) {
                        return;
                    }
                } else {
                    // When the busy flag is held elsewhere, or the table changed, the add tries
                    // base again rather than waiting.
                    long base = this.base;
                    if (this.casBase(base, base + l)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final double doubleValue() {
        return this.sum();
    }

    @Override
    public final float floatValue() {
        return this.sum();
    }

    @Override
    public final int intValue() {
        // The cast keeps only the low 32 bits. For example, a sum of 4294967301 (2^32 + 5) gives
        // 5.
        return (int)this.sum();
    }

    @Override
    public final long longValue() {
        return this.sum();
    }

    @Override
    public final long sum() {
        // Base and the cells are read without the busy flag. An add that runs during this walk may
        // or may not be counted.
        long l = this.base;
        Cell[] cellArray = this.cells;
        if (cellArray != null) {
            for (Cell cell : cellArray) {
                long l2 = l;
                if (cell != null) {
                    l2 = l + cell.value;
                }
                l = l2;
            }
        }
        return l;
    }

    @Override
    public final String toString() {
        return Long.toString(this.sum());
    }
}
