/*
 * An RxJava Action that detaches an observer from a Room database's invalidation tracker when run.
 * The database and observer are fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom$Companion$createObservable$1$observer$1;

import io.reactivex.functions.Action;

public final class RoomObserverRemover implements Action {
    public final RoomDatabase $this_createObservable;
    public final RxRoom$Companion$createObservable$1$observer$1 $observer;

    public RoomObserverRemover(RoomDatabase roomDatabase, RxRoom$Companion$createObservable$1$observer$1 rxRoom$Companion$createObservable$1$observer$1) {
        this.$this_createObservable = roomDatabase;
        this.$observer = rxRoom$Companion$createObservable$1$observer$1;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // The tracker is looked up at run time, not stored, so removal goes to whatever tracker
        // the database returns then.
        this.$this_createObservable.getInvalidationTracker().removeObserver(this.$observer);
    }
}
